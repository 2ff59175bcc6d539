/*
 * Dispatches a click by kind. Kind 0 treats the target as the developer activity, and any other
 * kind treats it as the mine fragment. For the fragment, the scene passed to the VIP dialog is
 * chosen from the state of its gold and week discount icons.
 */
package app.developer.listeners

import account.AccountState
import android.content.Intent
import android.view.View
import app.click.getTag
import app.prefs.Prefs
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.developer.DevelopConsoleActivity
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.mine.MineFragment

// Kind 0 opens the developer console; any other kind opens the VIP dialog from the mine page
class NavigationClickListener(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val devActivity = target as DevelopActivity
                // A logged-out account gets no feedback: the tap is ignored and is not tracked.
                if (AccountState.isLoggedIn()) {
                    val intent = Intent(devActivity, DevelopConsoleActivity::class.java)
                    devActivity.startActivity(intent)
                }
            }

            else -> {
                val fragment = target as MineFragment
                // Example: a gold icon tagged ic_vip_discount keeps off_popup and also sends
                // all_buoy_btn_click. Otherwise a visible week discount view gives profile_page,
                // and a hidden one gives profile.
                var scene = "off_popup"
                if (getTag<String>(fragment.viewBinding.ivGoldNormalIcon) == "ic_vip_discount") {
                    com.netease.nimlib.AnalyticsEvents.track("all_buoy_btn_click", "from_scenes", "off_popup")
                } else {
                    scene = if (fragment.viewBinding.ivWeekDiscount.visibility == View.VISIBLE) "profile_page" else "profile"
                }
                AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, scene)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
