/*
 * Click handler for one VIP banner item. An expired weekly countdown opens the open-VIP privilege
 * dialog for that item's vipType; otherwise only the who-likes-me type reacts.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.temp.JumpLikesFragmentEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import app.prefs.Prefs

class MineFragmentVipBannerAdapterConvertClosure(val item: PrivilegeProductData): (View) -> Unit {
    override fun invoke(view: View) {
        // weeklyVipCountDown must be non-null for a clicked item, or the !! throws
        // NullPointerException.
        if (item.weeklyVipCountDown!!.isExpired()) {
            AmoPrivilegeOpenVipDialog.show(item.vipType, "profile")
        } else {
            // An active "who likes me" banner jumps straight to the likes page
            if (item.vipType == Prefs.HeyoKeys.heyoWhoLikesMeTimes) {
                JumpLikesFragmentEvent().post()
            }
        }
    }
}
