/*
 * Keeps the name page's Continue text enabled exactly while the watched field holds at least one
 * character. Input made only of spaces still counts as non-empty.
 */
package app.register.listener

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.InputYourNameBinding

class ButtonEnableWatcher(val page: InputYourNameBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        page.continueText.isEnabled = s.toString().isNotEmpty()
    }
}
