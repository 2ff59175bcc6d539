/*
 * Shows a full-screen dialog that invites the user to verify their profile, showing the session
 * user's avatar with a verify button and a close button. The companion show() waits until the
 * current activity is resumed before adding the dialog. Once the view is set up, the dialog
 * records in MMKV and AppFlags that it has been seen. sDialogShown is set after the dialog is
 * queued and is cleared in dismiss().
 */
package com.obvovik.app.feature.recruit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper
import app.audio.addParam
import app.audio.newEvent as event
import app.avatar.drawee.AvatarBinder
import app.click.setClickAction
import app.config2.ApiUrls
import app.support.UserSession
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.flags.AppFlags
import app.ui.binding.VerifyYourProfileBinding
import com.tencent.mmkv.MMKV
import com.obvovik.app.router.Router
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class VerifyYourProfileDialog : AppDialogFragment() {

    companion object {

        /**
         * Stays true from the moment show() adds the dialog until dismiss() runs; it lives only in
         * memory.
         */
        var sDialogShown = false

        fun show() {
            val activity = AppEngine.getInstance().activity ?: return
            activity.lifecycleScope.launchWhenResumed {
                val mmkv = MMKV.defaultMMKV()
                val showDialog = mmkv.getBoolean("key_show_verify_your_profile_dialog", false)
                // The dialog is skipped only when both flags are true; after a process restart
                // sDialogShown is false again, so the dialog shows even though the MMKV key was
                // stored.
                if (sDialogShown && showDialog) {
                    return@launchWhenResumed
                }
                VerifyYourProfileDialog().apply {
                    arguments = Bundle()
                }.show(activity.supportFragmentManager, VerifyYourProfileDialog::class.simpleName)

                sDialogShown = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Blocks back presses and outside taps, so only the verify or close button can close the
        // dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)

        event("enter_invite_verify_page").track()

        // The view binding is also inflated lazily, on its first use in onCreateView.
        AvatarBinder.bindAvatar(viewBinding.ivAvatar, UserSession.instance.user, 56, true, 0)
        viewBinding.tvVerify.setClickAction {
            activity?.let { Router.instance.warnVerifyHuman(it, "alvorix") }
            dismiss()
        }
        viewBinding.imgClose.setClickAction {
            val upload = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
            // Reports the close to the server with an empty JSON body and the query value
            // event=close_verify, sending before the dialog is dismissed.
            RequestHelper.sendWithQuery(
                upload.getRequestData(), ApiUrls.autoRecruitUpdateStatusUrl, "event", "close_verify", upload
            )
            dismiss()

            val closeEvent = event("close_alvorix_invite_process")
            closeEvent.addParam("type", "verify_page")
            closeEvent.track()
        }
        // Saved as soon as the view is set up, even if the user has not tapped either button.
        MMKV.defaultMMKV().putBoolean("key_show_verify_your_profile_dialog", true)
        AppFlags.needVerifyHuman = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the flag lets a later show() call display the dialog again.
        sDialogShown = false
    }

    private val viewBinding by lazy { VerifyYourProfileBinding.inflate(layoutInflater, mBindContainer, false) }
}
