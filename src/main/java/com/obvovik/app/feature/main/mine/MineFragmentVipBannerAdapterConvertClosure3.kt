/*
 * Stateless click handler object that opens the open-VIP privilege dialog for the who-likes-me
 * type, tagged "profile", whatever view was clicked.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import app.prefs.Prefs

object MineFragmentVipBannerAdapterConvertClosure3: (View) -> Unit {
    override fun invoke(view: View) {
        AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoWhoLikesMeTimes, "profile")
    }
}
