/*
 * Click handler that logs a popup click for each discount flag on the product data, so both, one
 * or neither may be logged, then pays with the selected coin.
 */
package com.obvovik.app.feature.myprivilege.dialog

import android.view.View
import com.netease.nimlib.EventLogger

internal class AmoPrivilegeOpenVipDialogInitBindClosure4(
    private val dialog: AmoPrivilegeOpenVipDialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        if (dialog.productData?.isDiscountWeekVipOpen == true) {
            EventLogger.logEvent("all_popup_btn_click", "from_scenes", "new_user_10_card")
        }
        if (dialog.productData?.isVipDiscountOpen == true) {
            EventLogger.logEvent("all_popup_btn_click", "from_scenes", "off_popup")
        }
        dialog.payWithSelectedCoin()
    }

}
