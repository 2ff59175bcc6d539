/*
 * Shows a full-screen dialog that cannot be cancelled and is closed with its OK button. Every
 * dismissal posts an onboarding event marking all onboarding phases complete.
 */
package com.obvovik.app.feature.alvorix.dialog.guide

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.click.setClickAction
import app.ui.binding.DeepRelationshipCompletedDialogBinding
import com.android.billingclient.api.AppLog
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.events.user.onboarding.chat.OnboardingInChatStarter
import com.obvovik.heyo.R

/**
 * @desc:  新手恋曲之深入关系，完成 对话框
 */
class AlvoRixGuideDeepRelationshipCompletedDialog :
    BaseViewBindingDialogFragment<DeepRelationshipCompletedDialogBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside taps do not close the dialog, so the user's way out is tvOk,
        // and the completion event follows that tap.
        isCancelable = false
    }

    /**
     * The event is posted here rather than in the click handler, so it fires on any call to
     * dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 标记新手引导阶段完成
        OnboardingInChatStarter(OnboardingPhase.ALL_ONBOARDING_PHASE_COMPLETED).post()
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        binding.tvOk.setClickAction {
            dismiss()
        }
        AppLog.d("user-new-girl", "show congratulations dialog.")
    }
}
