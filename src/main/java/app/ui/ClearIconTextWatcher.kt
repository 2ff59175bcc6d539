/*
 * Shows the clear icon only while the nickname text is non-empty, rechecking after every edit; the
 * other two callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.UpdateCoupleNicknameBinding
import app.util2.ViewUtils

class ClearIconTextWatcher(private val binding: UpdateCoupleNicknameBinding) : TextWatcher {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        ViewUtils.setVisible(
            binding.imgClear, !editable.isNullOrEmpty()
        )
    }

}
