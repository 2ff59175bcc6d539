/*
 * Shows a centered XPopup confirming a recruit-info submission. show() attaches a fresh PopupInfo
 * and displays the popup. onCreate binds the inflated layout and makes the background image
 * tappable, which runs the caller's callback and then dismisses the popup.
 */
package com.obvovik.app.feature.recruit.dialog

import android.content.Context
import app.click.setClickAction
import com.lxj.xpopup.core.PopupInfo
import app.ui.binding.DialogRecruitInfoSubmitSuccessBinding
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.heyo.R

class RecruitInfoSubmitSuccessDialog(context: Context, private val onClick: () -> Unit) : CenterPopupView(context) {
    companion object {
        /**
         * The callback defaults to a no-op, so callers can show the confirmation without handling
         * the tap.
         */
        fun show(context: Context, onClick: () -> Unit = {}) {
            PopupInfo().let {
                RecruitInfoSubmitSuccessDialog(context, onClick).apply {
                    popupInfo = it
                }.show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recruit_info_submit_success
    }

    override fun onCreate() {
        DialogRecruitInfoSubmitSuccessBinding.bind(popupImplView).run {
            ivBg.setClickAction {
                // The callback runs before dismiss(), while the popup is still showing.
                onClick.invoke()
                dismiss()
            }
        }
    }

}
