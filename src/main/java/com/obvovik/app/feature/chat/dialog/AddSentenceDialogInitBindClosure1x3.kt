/*
 * Tap handler that only dismisses the given add-sentence dialog.
 */
package com.obvovik.app.feature.chat.dialog

import android.view.View

class AddSentenceDialogInitBindClosure1x3(private val dialog: AddSentenceDialog) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
