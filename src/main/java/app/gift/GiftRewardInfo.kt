package app.gift

import chat.push.Launcher
import app.prefs.Prefs
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

/**
 * Tap on the week-VIP float view (WeekVipFloatViewManager): opens the gold VIP offer the float
 * counts down.
 */
class GiftRewardInfo : Launcher {
    override fun launch() {
        AmoPrivilegeOpenVipDialog.showDialog(Prefs.HeyoKeys.heyoGold, "week_vip_float_view")
    }
}
