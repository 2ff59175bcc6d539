/*
 * Shows a centered two-button popup that logs a show event under the retain_pop scene. Either
 * button logs its own click event, dismisses the popup and then runs the callback the caller
 * supplied for it. Cancel is logged with btn_type claim_reward and Confirm with btn_type exit_now.
 */
package com.obvovik.app.feature.rating.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.heyo.R
import app.ui.binding.RatingConfirmBinding
import app.click.setClickAction
import app.dispatch.FileUriConverter

class RatingConfirmDialog(
    context: Context,
    private val onCancelClicked: () -> Unit,
    private val onConfirmClicked: () -> Unit,
) : CenterPopupView(context) {
    companion object {}

    private lateinit var mBinding: RatingConfirmBinding

    override fun onCreate() {
        mBinding = RatingConfirmBinding.bind(popupImplView)

        FileUriConverter.recordEvent(
            "all_popup_show",
            "from_scenes", "retain_pop",
            "from_entrance", "invite_rate_page",
        )

        mBinding.tvCancel.setClickAction {
            FileUriConverter.recordEvent(
                "all_popup_btn_click",
                "from_scenes", "retain_pop",
                "btn_type", "claim_reward",
            )

            // The popup is dismissed before the callback runs, so anything the callback opens
            // appears after this popup has begun closing.
            dismiss()

            onCancelClicked()
        }
        mBinding.tvConfirm.setClickAction {
            FileUriConverter.recordEvent(
                "all_popup_btn_click",
                "from_scenes", "retain_pop",
                "btn_type", "exit_now",
            )

            dismiss()

            onConfirmClicked()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rating_confirm
    }

}
