/*
 * Stateless click handler object that opens the open-VIP privilege dialog for the heyoChat type
 * with the source "profile".
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import app.prefs.Prefs

object MineFragmentVipBannerAdapterConvertClosure2: (View) -> Unit {
    override fun invoke(view: View) {
        AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoChat, "profile")
    }
}
