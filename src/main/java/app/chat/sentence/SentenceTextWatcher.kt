/*
 * Keeps a character counter and the submit button's opacity in step with the sentence text after
 * each edit; the other two callbacks do nothing.
 */
package app.chat.sentence

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.AddSentenceBinding

internal class SentenceTextWatcher(private val owner: AddSentenceBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        owner.includeEdit.tvCurrentNum.text = editable?.length.toString() + "/250"
        // Any text gives the submit button full opacity, and empty text dims it to 0.3.
        owner.includeEdit.tvSubmit.alpha = if (editable.toString().isNotEmpty()) 1.0F else 0.3F
    }
}
