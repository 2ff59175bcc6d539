/*
 * Centered popup with two buttons. On creation it binds its layout and logs a show event. Each
 * button logs its own click, dismisses the popup and then runs the matching callback passed in by
 * the caller.
 */
package com.obvovik.app.feature.completeprofile.dialog

import android.content.Context
import app.ui.binding.ExitConfirmDialogBinding
import app.click.setClickAction
import com.alibaba.fastjson.asm.ClickLogger
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nimlib.EventLogger
import com.obvovik.heyo.R

class CompleteProfileExitConfirmDialog(
    context: Context,
    val onCancelClicked: () -> Unit,
    val onConfirmClicked: () -> Unit
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate, so reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ExitConfirmDialogBinding

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_complete_profile_exit_confirm
    }

    public override fun onCreate() {
        mBinding = ExitConfirmDialogBinding.bind(popupImplView)
        EventLogger.logEvent("all_popup_show", "from_scenes", "profile_completion_retention_popup")
        mBinding.apply {
            // tvCancel is logged as still_leave_btn and leads to onCancelClicked, while tvConfirm
            // is logged as continue_btn and leads to onConfirmClicked.
            tvCancel.setClickAction {
                ClickLogger.logClick(it, "it", "all_popup_btn_click", "from_scenes", "profile_completion_retention_popup", "btn_type", "still_leave_btn")
                // The popup is dismissed before the callback runs, so the callback starts while
                // the popup is already closing.
                dismiss()
                onCancelClicked.invoke()
            }
            tvConfirm.setClickAction {
                ClickLogger.logClick(it, "it", "all_popup_btn_click", "from_scenes", "profile_completion_retention_popup", "btn_type", "continue_btn")
                dismiss()
                onConfirmClicked.invoke()
            }
        }
    }

    companion object {

    }
}
