/*
 * Shows a full-screen tip dialog that cannot be cancelled and whose text, images and button style
 * depend on a level argument. The companion show() waits until the current activity is resumed,
 * then puts the target uid, group and level into arguments and opens the dialog, unless the shared
 * isShown flag says one is already open. dismiss() clears that flag. Tapping continue records a
 * tracking event, opens a follow-up dialog chosen by level when a uid exists, and then dismisses.
 */
package com.obvovik.app.feature.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.createEvent
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import chatstate.IntimacyInfoStore as IntimacyInfoCache
import app.ui.DeepRelationshipTipEventHandler
import app.ui.binding.DeepRelationshipTipBinding
import app.util2.setVisible
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import android.content.DialogInterface

class DeepRelationshipTipDialog : AppDialogFragment() {

    companion object {

        // Keeps a second tip from being shown while one is already open.
        private var isShown: Boolean = false

        /**
         * Does nothing when the engine has no current activity; otherwise the block waits until
         * that activity's lifecycle is resumed, so the fragment transaction runs only while the
         * activity is in the foreground.
         */
        fun show(toUid: String, groupId: String?, sweetLevel: Int) {
            AppEngine.getInstance().getActivity() ?.let {activity->
                activity.lifecycleScope.launchWhenResumed{
                    if (isShown) {
                        return@launchWhenResumed
                    }
                    val dialog = DeepRelationshipTipDialog()
                    val bundle = Bundle()
                    bundle.putString("toUid",toUid)
                    bundle.putString("groupId",groupId)
                    bundle.putInt("level",sweetLevel)
                    dialog.setArguments(bundle)
                    dialog.show(activity.getSupportFragmentManager(),DeepRelationshipTipDialog::class.simpleName)
                    // The flag is set only after show() has been called, and the check at the top
                    // of the block reads it, so calls made later see the tip as open.
                    isShown = true
                }
            }
           
        }
    }

    private val toUid by lazy { getArguments()?.getString("toUid") }
    private val groupId by lazy { getArguments()?.getString("groupId") }
    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there are
     * no arguments at all. A level of 0 takes the non-level-1 branch.
     */
    private val level:Int by lazy{ getArguments() ?.getInt("level")?:1 }

    /**
     * Inflated once on first access and reused, so onCreateView returns the same root view that
     * the setup code later changes.
     */
    private val viewBinding by lazy { DeepRelationshipTipBinding.inflate(getLayoutInflater(), mBindContainer, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.DialogFullScreenDimStyle)
        setCancelable(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Clearing isShown here lets a later show() open a new tip; both the continue and close
     * buttons go through this method.
     */
    override fun dismiss() {
        super.dismiss()
        isShown = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.getRoot()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        getDialog() ?.setCancelable(false)
        // Exactly one background is visible: level 1 shows imgBg2, and any other level, such as 2,
        // shows imgBg.
        viewBinding.imgBg.setVisible(level != 1)
        viewBinding.imgBg2.setVisible(level ==1)
        if(level==1) {
            viewBinding.tvContent.setText(getString(R.string.deep_relationship_tip_content))
            viewBinding.tvMaxIntimacy.setText(getString(R.string.deep_relationship_max_intimacy_reached))
            viewBinding.tvContinue.setBackgroundResource(R.drawable.deep_relationship_tip_bt_bg)
        }else{
            viewBinding.tvMaxIntimacy.setText(getString(R.string.deep_relationship_max_sweet_title))
            viewBinding.tvContent.setText(getString(R.string.deep_relationship_tip_content_level2))
            viewBinding.tvContinue.setBackgroundResource(R.drawable.deep_relationship_tip_button_background)

        }
        // An impression event tagged with the level is recorded each time the view is set up.
        createEvent("bind_message_popup_stop")
            .apply { putInt("level",level) }
            .track()


        viewBinding.tvContinue.setClickAction {
            createEvent("bind_message_popup_stop_but")
                .apply { putInt("level",level) }
                .track()
            // The follow-up dialog opens only when a uid was passed, but dismiss() below runs
            // either way.
            toUid?.let{uid->
                if(level==1) {
                    val depthGroup = IntimacyInfoCache.lastIntimacyEvent?.getDepthGroup()
                    GetMoreIntimateDialog.show(
                        uid,
                        groupId,
                        4,
                        ""
                    )
                }else{
                    GetMoreIntimateDialog2.show(uid,groupId,4)
                }
            }
            dismiss()
        }
        viewBinding.close.setOnClickListener { dismiss() }
        // Registers a handler that is tied to this dialog so bus events can reach it while it is
        // shown.
        AppEventBus.bindContainerAndHandler(this,DeepRelationshipTipEventHandler(this))
    }
}
