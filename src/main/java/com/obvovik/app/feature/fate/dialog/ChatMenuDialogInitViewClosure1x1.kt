package com.obvovik.app.feature.fate.dialog

import android.view.View

/**
 * Translate toggle click flips the active translate switch and dismisses the menu.
 */
internal class ChatMenuDialogInitViewClosure1x1(
    private val dialog: ChatMenuDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(dialog) {
            // The flag is a string, so any value other than "true", null included, counts as off
            // and this call turns translation on.
            ChatMenuDialog.switchTranslate(this, chatTranslate.openTranslate != "true", chatTranslate.myLanguage, chatTranslate.toLanguage)
        }
        dialog.dismiss()
    }
}
