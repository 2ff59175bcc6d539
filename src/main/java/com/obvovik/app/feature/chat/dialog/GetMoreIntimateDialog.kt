/*
 * Shows a non-cancellable full-screen dialog for an already-bound pair. show() packs the target
 * uid, group id, depth status and source into arguments once the current activity is resumed, and
 * the instance reads them back through lazy properties. When the view is ready, it picks the
 * gender layer, tracks an analytics event and sets the button label by depth status, binds both
 * avatars, then hands clicks and events to a listener and an event-bus handler.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galravan.ui.ext.extension.ui.MultiClickListener
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.avatar.drawee.AvatarBinder
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.GetMoreIntimateEventHandler
import app.ui.binding.DeepRelationshipDialogBinding
import app.util2.ViewUtils
import app.support.UserSession
import app.im.TeamCache
import app.audio.AnalyticsTracker as EventTracker

/**
 * 已经绑定关系，获得更多亲密的弹窗
 * 先进入带着情侣头像的弹窗，然后再进入全屏弹窗
 */
class GetMoreIntimateDialog : AppDialogFragment() {

    companion object {

        /**
         * Returns silently when the engine has no current activity; the bundle keys written here
         * must match the ones the lazy properties read.
         */
        public fun show(toUid: String, groupId: String?, depthStatus: Int, from: String? = "") {
            val activity = AppEngine.getInstance().activity ?: return
            // 等待页面生命周期满足条件后再弹出
            activity.lifecycleScope.launchWhenResumed {
                GetMoreIntimateDialog().apply {
                    val bundle = Bundle()
                    bundle.putString("toUid", toUid)
                    bundle.putString("groupId", groupId)
                    bundle.putInt("depthStatus", depthStatus)
                    bundle.putString("from", from)
                    this.arguments = bundle
                }.show(activity.supportFragmentManager, GetMoreIntimateDialog::class.simpleName)
            }
        }

    }

    val toUid by lazy {
        arguments?.getString("toUid")
    }

    val groupId by lazy {
        arguments?.getString("groupId")
    }

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when arguments are absent;
     * both cases fall into the non-1/3 branch below.
     */
    val depthStatus by lazy {
        arguments?.getInt("depthStatus")
    }

    val mFrom by lazy {
        arguments?.getString("from")
    }

    /**
     * Inflated once on first access, so onCreateView and the later view setup work on the same
     * view instances.
     */
    private val viewBinding by lazy {
        DeepRelationshipDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // Applied to the dialog object too, so back presses and outside taps cannot close it.
        dialog?.setCancelable(false)
        viewBinding.apply {
            val isBoy = UserSession.instance.user.isMale()

            // Exactly one layer is visible: a male user sees manLayer, anyone else womenLayer.
            ViewUtils.setVisible(manLayer, isBoy)
            ViewUtils.setVisible(womenLayer, !isBoy)

            // Example: depth status 3 tracks bind_rights_popup_back and labels the button OK; 2,
            // or 0 from a missing key, tracks bind_rights_popup_front with the continue label.
            if (depthStatus.let { it == 1 || it == 3 }) {
                EventTracker.createEvent("bind_rights_popup_back").apply {
                    putInt("level", 1)
                }.track()
                viewBinding.continueText.text = getString(R.string.common_ok)
            } else {
                EventTracker.createEvent("bind_rights_popup_front").apply {
                    putInt("level", 1)
                }.track()
                viewBinding.continueText.text = getString(R.string.continue_bt_text)
            }

            // The group's cached user when there is one, otherwise the current user
            AvatarBinder.bindAvatar(
                rightAvatar,
                groupId?.let { TeamCache.usersById[it] } ?: UserSession.instance.user,
                56, true, 1, R.color.colorWhiteNinetyOpacity
            )
            // The left avatar always shows the other party named by toUid.
            AvatarBinder.bindAvatar(
                leftAvatar,
                UserInfoDataProvider.ensureAndGetUser(toUid),
                56, true, 1, R.color.colorWhiteNinetyOpacity
            )

            // Continue: MultiClickListener kind 1 (the bind-rights pay page unless the depth
            // status is 1 or 3, then dismiss).
            continueText.setOnClickListener(MultiClickListener(this@GetMoreIntimateDialog, 1))
        }
        // Registered after the views are bound, with this fragment as the container the handler is
        // tied to.
        AppEventBus.bindContainerAndHandler(this, GetMoreIntimateEventHandler(this))


    }

    /**
     * Only delegates to the base class; no extra cleanup happens here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
