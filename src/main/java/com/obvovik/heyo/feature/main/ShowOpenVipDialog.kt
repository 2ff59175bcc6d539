/*
 * Shows the open-VIP dialog with Prefs.HeyoKeys.heyoGold and the current page's name.
 */
package com.obvovik.heyo.feature.main

import app.prefs.Prefs
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog

internal suspend fun showOpenVipDialog(controller: MainActivityViewController) {
    // Indexes other than 0 and 1 pass an empty page name.
    val page = when (controller.currentIndex) {
        0 -> "home_page"
        1 -> "wholikeme_page"
        else -> ""
    }
    AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, page)
}
