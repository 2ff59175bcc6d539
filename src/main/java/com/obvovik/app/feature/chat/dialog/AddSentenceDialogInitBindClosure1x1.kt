/*
 * Handles a tap on the add-sentence dialog's submit control: it checks the entered text length,
 * then, in the dialog's lifecycle scope, sends the text with the dialog's quick statement id. It
 * passes the result to a follow-up closure on the main dispatcher.
 */
package com.obvovik.app.feature.chat.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.app.util.extension.launchInScope
import app.ui.binding.EditSentenceDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddSentenceDialogInitBindClosure1x1(
    private val editorBinding: EditSentenceDialogBinding,
    private val dialog: AddSentenceDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Content must be non-empty and at most 250 characters
        if (editorBinding.editContent.text.text.toString().length > 250
            || editorBinding.editContent.text.text.toString().length == 0 ){
            return
        }
        // If the dialog has no quick statement, nothing is sent, even when the text is valid.
        val item = dialog.quickStatement ?: return
        dialog.lifecycleScope.launchInScope {
            val result = ChatInfoData.sendStatement(item.id, editorBinding.editContent.text.text.toString() )
            withContext(Dispatchers.Main, AddSentenceDialogInitBindClosure1x1x1x1x1(result, dialog))
        }
    }
}
