/*
 * Suspend callback that ignores its coroutine scope and opens the VIP privilege dialog with
 * Prefs.HeyoKeys.heyoGold and "im_page".
 */
package com.obvovik.app.feature.chat.presenter

import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import kotlinx.coroutines.CoroutineScope
import app.prefs.Prefs

internal class ChatPresenterInitEventOnEventClosure1x11 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AmoPrivilegeOpenVipDialog.show(Prefs.HeyoKeys.heyoGold, "im_page")
    }
}
