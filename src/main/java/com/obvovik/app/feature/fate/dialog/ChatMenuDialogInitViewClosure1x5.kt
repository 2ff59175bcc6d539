package com.obvovik.app.feature.fate.dialog

import android.view.View

/**
 * Dismiss click closes the chat menu dialog.
 */
internal class ChatMenuDialogInitViewClosure1x5(private val dialog: ChatMenuDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing else changes here; the menu only closes.
        dialog.dismiss()
    }
}
