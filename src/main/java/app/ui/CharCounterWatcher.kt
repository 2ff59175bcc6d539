package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.EditSentenceDialogBinding

/**
 * Counter of the edit-sentence dialog (AddSentenceDialog): shows "length/250" under the text and
 * dims the submit button while the text is empty, as SentenceTextWatcher does on AddSentenceActivity.
 */
class CharCounterWatcher(private val binding: EditSentenceDialogBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        binding.editContent.tvCurrentNum.text = editable?.length.toString() + "/250"
        binding.editContent.tvSubmit.alpha = if (editable.toString().isNotEmpty()) 1.0F else 0.3F
    }
}
