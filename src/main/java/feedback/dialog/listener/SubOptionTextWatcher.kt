/*
 * Limits the free-text answer to 200 characters and copies it into the dialog's selectedOption.
 * Submit is enabled only while the text is non-blank.
 */
package feedback.dialog.listener

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.heyo.R

class SubOptionTextWatcher(
    val dialog: NewUserFeedbackDialog,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length > 200) {
            // Editing the Editable here triggers afterTextChanged again, but that second pass sees
            // 200 characters and skips this block, so pasting 250 characters keeps the first 200.
            s.delete(200, s.length)
            ToastUtils.showShort(R.string.unable_to_continue_inputting)
        }
        // With no selectedOption, nothing is stored, though the submit state below is still
        // updated.
        dialog.selectedOption?.subOption = s?.toString() ?: ""
        dialog.setSubmitEnabled(!s.isNullOrBlank())
    }
}
