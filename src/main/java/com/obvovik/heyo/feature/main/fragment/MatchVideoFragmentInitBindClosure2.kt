/*
 * Opens the gender picker popup on click, anchored below the top bar's gender switch. A
 * GenderDialog is built with the current MatchVideoFragment.selectedSex, then a PopupInfo is
 * configured, assigned to the popup and shown, in that order.
 */
package com.obvovik.heyo.feature.main.fragment

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.obvovik.heyo.feature.main.dialog.GenderDialog
import app.ui.binding.MatchVideoBinding
import com.lxj.xpopup.core.PopupInfo

/**
 * 性别选择器的点击事件监听器
 */
internal class MatchVideoFragmentInitBindClosure2(
    private val matchFragment: MatchVideoFragment,
    private val binding: MatchVideoBinding
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // Gender Dialog
        val pop: BasePopupView = GenderDialog(
            matchFragment.requireContext(),
            MatchVideoFragment.selectedSex
        )
        PopupInfo().also {
            it.atView = binding.topBar.genderSwitch
            it.isDismissOnTouchOutside = true
            it.popupAnimation = PopupAnimation.ScaleAlphaFromLeftTop
            it.popupPosition = PopupPosition.Bottom
        }.also {
            // Assigned before show, so the anchor, outside-touch dismissal, animation and position
            // are in place when the popup appears.
            pop.popupInfo = it
        }.also {
            pop.show()
        }
    }
}
