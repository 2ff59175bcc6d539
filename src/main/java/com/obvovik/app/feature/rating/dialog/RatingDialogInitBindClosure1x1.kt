/*
 * Click handler that records the tap, then opens a RatingConfirmDialog whose two callbacks either
 * set the rating bar to five stars or dismiss the rating dialog.
 */
package com.obvovik.app.feature.rating.dialog

import android.view.View
import com.alibaba.fastjson.asm.PopupClickTracker
import com.lxj.xpopup.core.BasePopupView
import app.ui.binding.RatingDialogBinding
import com.lxj.xpopup.core.PopupInfo

internal class RatingDialogInitBindClosure1x1(val dialog: RatingDialog, val binding: RatingDialogBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        PopupClickTracker.track(
            it,
            "it",
            "all_popup_btn_click",
            "from_scenes",
            "invite_rate_page",
            "btn_type",
            "close"
        )
        // requireContext() throws if the dialog is no longer attached, so a click arriving after
        // detach fails here before any popup is built.
        val context = dialog.requireContext()
        val popupView: BasePopupView = RatingConfirmDialog(
            context,
            {
                binding.ratingBar.rating = 5F
            },
            {
                dialog.dismiss()
            }
        )
        // a fresh popup configuration is attached before showing
        popupView.popupInfo = PopupInfo()
        popupView.show()
    }

}
