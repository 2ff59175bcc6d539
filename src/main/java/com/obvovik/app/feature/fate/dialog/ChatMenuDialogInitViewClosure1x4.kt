/*
 * Logs name_edit_but, opens UpdateCoupleNicknameDialog, then closes the menu.
 */
package com.obvovik.app.feature.fate.dialog

import android.view.View
import app.audio.AnalyticsTracker
import com.obvovik.app.feature.chat.dialog.UpdateCoupleNicknameDialog

/**
 * Nickname edit click opens the couple nickname update dialog.
 */
internal class ChatMenuDialogInitViewClosure1x4(private val dialog: ChatMenuDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.event("name_edit_but").track()
        // The nickname dialog needs both currentName and initialName to be non-null, and the menu
        // still closes when either is null.
        dialog.currentName?.let { nick ->
            dialog.initialName
                ?.let {
                    UpdateCoupleNicknameDialog.show(nick, it, dialog.targetUserId, dialog.groupId)
                }
        }
        dialog.dismiss()
    }
}
