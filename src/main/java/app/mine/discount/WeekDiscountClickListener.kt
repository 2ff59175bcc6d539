/*
 * Opens AmoPrivilegeOpenVipDialog for Prefs.HeyoKeys.heyoGold when the MineFragment view is
 * clicked, then reports the click to SensorsDataAutoTrackHelper.
 */
package app.mine.discount

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.heyo.feature.mine.MineFragment
import app.prefs.Prefs

class WeekDiscountClickListener(private val fragment: MineFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.run {
            // The source is read at click time: if ivWeekDiscount is visible, "profile_page" is
            // sent; if it is invisible or gone, "profile" is sent.
            val page = if (viewBinding.ivWeekDiscount.visibility == View.VISIBLE)
                "profile_page"
            else
                "profile"
            AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, from = page)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
