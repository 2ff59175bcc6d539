/*
 * Bottom sheet that asks the user to confirm the gender picked during registration.
 * handleArguments reads the gender and fills the label, prompt and avatar. Confirming stores the
 * gender in RegisterInfo and posts JumpLoginInfoPageEvent(false), while cancel only dismisses the
 * sheet.
 */
package com.obvovik.app.feature.register.dialog

import android.os.Bundle
import app.click.setClickAction
import app.register.RegisterInfo
import app.ui.binding.DialogRegisterSexConfirmBinding
import com.obvovik.app.base.mvvm.BaseViewBindingBottomSheetDialogFragment
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.heyo.R

class ConfirmSexBottomDialog : BaseViewBindingBottomSheetDialogFragment<DialogRegisterSexConfirmBinding>() {

    /**
     * Kept from the arguments so that the confirm click saves the same value that was shown.
     */
    private var sex: String = ""

    override fun setupViewsClickListener() {
        _binding.apply {
            tvCancel.setClickAction {
                dismissAllowingStateLoss()
            }

            // Dismisses with state loss allowed, then saves the gender before posting the event
            // that opens the profile page.
            btnConfirm.setClickAction {
                dismissAllowingStateLoss()
                RegisterInfo.sex = sex
                // 跳转完善用户信息页
                JumpLoginInfoPageEvent(false).post()
            }
        }
    }

    override fun handleArguments(arguments: Bundle?) {
        // Missing arguments or a missing key default to MAN; any value other than MAN is shown as
        // female.
        sex = arguments?.getString(ARGS_SEX) ?: "MAN"

        val male = sex == "MAN"

        _binding.apply {
            tvSex.text = if (male) {
                getString(R.string.register_gender_male)
            } else {
                getText(R.string.register_gender_female)
            }

            // Must run after tvSex is set, because the prompt is formatted from that label's text.
            tvSexDesc.text = String.format(getString(R.string.please_confirm_you_are), tvSex.text)
            ivAvatar.setImageResource(
                if (male) {
                    R.drawable.ic_register_select_gender_boy
                } else {
                    R.drawable.ic_register_select_gender_girl
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    companion object {
        private const val ARGS_SEX = "sex"
    }
}
