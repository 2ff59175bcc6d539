package app.gift

import app.prefs.Prefs
import chat.push.Launcher
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

/**
 * Tap on the week-VIP countdown float view (WeekVipFloatViewManager): opens the gold VIP
 * purchase dialog, where the discounted week offer is sold.
 */
class WeekVipFloatLauncher : Launcher {
    override fun launch() {
        AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, "week_vip_float_view")
    }
}
