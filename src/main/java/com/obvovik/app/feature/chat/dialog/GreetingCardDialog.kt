/*
 * Shows a full-screen greeting card about another user that the user cannot cancel, and routes
 * onward from its button. The companion's show() packs the target uid, group id, depth status and
 * text into the fragment arguments, and the lazy properties read them back. Once the app has
 * finished initialising, the view shows the target's avatar, name and text. The button logs an
 * event, may open a further screen depending on depth status and the session user's gender, and
 * then dismisses the dialog.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.avatar.drawee.AvatarBinder
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.engine.AppResources
import app.support.UserSession
import app.audio.AnalyticsTracker as EventTracker
import app.ui.binding.GreetingCardBinding
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R

class GreetingCardDialog : AppDialogFragment() {

    companion object {
        fun show(toUid: String, groupId: String?, depthStatus: Int, text: String) {
            AppEngine.getInstance().activity?.let {
                // launchWhenResumed holds the fragment transaction until the activity is resumed,
                // so the dialog is not committed while the activity is stopped. If no activity is
                // current, nothing is shown.
                it.lifecycleScope.launchWhenResumed {
                    val fragment = GreetingCardDialog()
                    fragment.arguments = Bundle().apply {
                        putString("toUid", toUid)
                        putString("groupId", groupId)
                        putInt("depthStatus", depthStatus)
                        putString("text", text)
                    }
                    fragment.show(it.supportFragmentManager, GreetingCardDialog::class.simpleName)
                }
            }
        }
    }

    private val mToUid by lazy { arguments?.getString("toUid") }
    private val groupId by lazy { arguments?.getString("groupId") }
    private val mText by lazy { arguments?.getString("text") }
    /**
     * getInt yields 0 for a missing key and null only when arguments are null, so neither case
     * matches the 1 or 2 checks below.
     */
    private val mDepthStatus by lazy { arguments?.getInt("depthStatus") }

    /**
     * The binding is inflated once, on first access from onCreateView, and later reads reuse the
     * same views.
     */
    private val viewBinding: GreetingCardBinding by lazy {
        GreetingCardBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Because the dialog cannot be cancelled, back presses and outside taps leave it open, so
        // the continue button is the only exit.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root

    }
    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        EventTracker.event("bind_gift_popup_received")
            .apply { putInt("level", 1) }
            .track()

        val viewBinding = viewBinding
        val user = UserInfoDataProvider.ensureAndGetUser(mToUid)
        AvatarBinder.bindAvatar(
            viewBinding.avatar, user, 33, true, 1,
            R.color.colorWhiteNinetyOpacity, false, false, 0.0f
        )
        viewBinding.nameText.text = user.getName()
        viewBinding.heartText.setText(mText)

        // Depth status 1 gets the literal label "OK". Every other value, null included, gets the
        // continue string resource.
        if(mDepthStatus == 1) viewBinding.continueText.text = "OK"
        else viewBinding.continueText.text = AppResources.getStringRes(R.string.continue_bt_text)

        viewBinding.continueText.setOnClickListener {
            mToUid?.let { uid ->
                EventTracker.event("bind_gift_popup_received_but")
                    .apply { putInt("level", 1) }
                    .track()
                // Only depth status 2 opens a further screen. A male session user gets
                // GetMoreIntimateDialog with depth 2 passed on. Any other user gets the payment
                // route with a fixed 1.
                if (mDepthStatus == 2) {
                    if (UserSession.getInstance().user.isMale) {
                        mDepthStatus?.let { it ->
                            GetMoreIntimateDialog.show(
                                uid,
                                groupId,
                                it,
                                ""
                            )
                        }
                    } else {
                        activity?.let {
                            Router.getInstance().openBdrPay(
                                it,
                                uid,
                                groupId,
                                1
                            )
                        }
                    }
                }
            }
            // Dismissal happens outside the uid check, so the dialog closes even when no target
            // uid was supplied.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
