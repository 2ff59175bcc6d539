package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import prefs.PrefKeys

/**
 * Stateless, so a single shared instance serves every chat banner.
 */
object MineFragmentVipBannerAdapterConvertClosure2: (View) -> Unit {
    override fun invoke(view: View) {
        // Always offers the chat privilege, tagged with the "profile" source.
        AmoPrivilegeOpenVipDialog.show(PrefKeys.VipKeys.chat, "profile")
    }
}
