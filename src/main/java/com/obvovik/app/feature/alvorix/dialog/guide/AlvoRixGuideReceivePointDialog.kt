/*
 * Shows a reward dialog for one onboarding event, which cannot be cancelled. show() puts the event
 * in the arguments and waits until the activity is resumed. handleExtraArguments then reads the
 * event back, fills the texts and wires the button. onDismiss marks that same event complete, so
 * the field must be set before the dialog is dismissed.
 */
package com.obvovik.app.feature.alvorix.dialog.guide

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.ui.binding.AlvoRixReceivePointRewardDialogBinding
import com.android.billingclient.api.AppLog
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.heyo.R
import kotlinx.coroutines.Job

class AlvoRixGuideReceivePointDialog :
    BaseViewBindingDialogFragment<AlvoRixReceivePointRewardDialogBinding>() {

    /**
     * The field is lateinit: it is set in handleExtraArguments and read in onDismiss, and reading
     * it earlier throws.
     */
    lateinit var girlGuideCache: AbstractOnboardingViewEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        isCancelable = false
    }

    override fun handleExtraArguments(deliver: Bundle?) {
        // The key must match the "event" key used in show(). A missing bundle or event throws
        // instead of leaving the field unset.
        girlGuideCache = deliver?.getParcelable<AbstractOnboardingViewEvent>("event")
            ?: throw IllegalArgumentException("arguments is null")
        // Both texts come from fixed string resources, and the event does not change them.
        binding.tvPointNum.text = getString(R.string.new_girl_guide_receive_point_title)
        binding.tvPoint.text =
            getString(R.string.new_girl_guide_receive_point_desc)

        binding.tvReceive.setClickAction {
            dismiss()
        }
        AppLog.d("user-new-girl", "show new girl guide receive point dialog, event= $girlGuideCache")

    }

    /**
     * markComplete runs on every dismissal, and for the user that means tapping tvReceive.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 设置已显示event视图
        girlGuideCache.markComplete()
    }

    companion object {
        fun <T : AbstractOnboardingViewEvent> show(
            fragmentActivity: FragmentActivity,
            data: T
        ): Job {
            // The block waits until the activity is resumed. Cancelling the returned Job drops a
            // dialog that has not been shown yet.
            return fragmentActivity.lifecycleScope.launchWhenResumed {
                val dialog = AlvoRixGuideReceivePointDialog()
                val bundle = Bundle()
                bundle.putParcelable("event", data)
                dialog.arguments = bundle
                dialog.showIfNotShowing(fragmentActivity)

            }
        }
    }

}
