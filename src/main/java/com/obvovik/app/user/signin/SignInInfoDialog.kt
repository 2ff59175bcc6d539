/*
 * Shows a sign-in success popup built from a serialized PopInfo passed through fragment arguments,
 * filling the text and reward icon and logging analytics for its display and each button tap. show
 * packs the data into the arguments bundle before showing, and handleExtraArguments reads it back,
 * throwing if it is absent. The view-history button sets viewHistoryClicked before dismissing, so
 * onDismiss posts SignInDialogCloseEvent only on that path and not when the close button is used.
 */
package com.obvovik.app.user.signin

import android.content.DialogInterface
import android.os.Bundle
import app.click.setClickAction
import app.util.AnalyticsManager
import com.bumptech.glide.Glide
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.events.user.signin.SignInDialogCloseEvent
import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import androidx.fragment.app.FragmentActivity
import galridex.binding.DialogSignInInfoBinding

class SignInInfoDialog :
    BaseViewBindingDialogFragment<DialogSignInInfoBinding>() {

    /**
     * Set only by the view-history button and read in onDismiss to decide whether to post the
     * close event.
     */
    var viewHistoryClicked = false

    companion object {
        fun show(data: SignInInfoJsonEvent.PopInfo, fragmentActivity: FragmentActivity) {
            SignInInfoDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
                showIfNotShowing(fragmentActivity)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (viewHistoryClicked) {
            SignInDialogCloseEvent().post()
        }
    }

    override fun setupViewsClickListener() {
        binding.apply {
            viewText.setClickAction {
                // Set before dismiss() so the flag is already true when onDismiss reads it.
                viewHistoryClicked = true
                dismiss()
                AnalyticsManager.getInstance().logEvent(
                    "all_popup_btn_click",
                    Bundle().apply {
                        putString("from_scenes", "sign_in_success_popup")
                        putString("func_type", "sign_in")
                        putString("btn_type", "view_history_record_btn")
                    })
            }
            closeImage.setClickAction {
                dismiss()
                AnalyticsManager.getInstance().logEvent(
                    "all_popup_btn_click",
                    Bundle().apply {
                        putString("from_scenes", "sign_in_success_popup")
                        putString("func_type", "sign_in")
                        putString("btn_type", "close")
                    })
            }
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
        AnalyticsManager.getInstance().logEvent(
            "all_popup_show",
            Bundle().apply {
                putString("from_scenes", "sign_in_success_popup")
                putString("func_type", "sign_in")
            })
    }

    override fun handleExtraArguments(bundle: Bundle?) {
        // A missing "data" argument, or one that is not a PopInfo, throws
        // IllegalArgumentException, leaving the popup with nothing to display.
        val data =
            (bundle?.getSerializable("data")) as? SignInInfoJsonEvent.PopInfo
                ?: throw IllegalArgumentException("data must not be null")

        binding.apply {
            contentText.text = data.text
            // The reward string fills the title, while the text fills the content.
            titleText.text = data.reward
            Glide.with(requireContext()).load(data.rewardIcon).into(iconImage)
        }
    }

}
