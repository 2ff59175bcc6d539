/*
 * Click handler that dismisses the dialog as cancelled, then posts the seconds remaining on
 * version-2 extra info.
 */
package com.obvovik.app.feature.myprivilege.dialog

import android.view.View
import session.SessionStart
import com.obvovik.app.feature.myprivilege.event.ShowDiscountWeekVipLayoutEvent

internal class AmoPrivilegeOpenVipDialogInitBindClosure(
    private val dialog: AmoPrivilegeOpenVipDialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        dialog.dismissWithCancel()
        dialog.productData?.extraInfo?.let {
            if (it.version == 2) {
                // Integer division truncates toward zero, so a difference of 90,500 gives 90, and
                // a past expiry gives a negative count.
                val remainSeconds = ((it.expireTimestamp - SessionStart.current().serverCurrentTime.toLong()) / 1000).toInt()
                ShowDiscountWeekVipLayoutEvent(remainSeconds).post()
            }
        }
    }

}
