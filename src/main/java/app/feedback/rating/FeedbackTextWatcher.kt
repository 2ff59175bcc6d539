/*
 * Watches the free-text feedback field. It trims input beyond 200 characters and shows a toast,
 * copies the text into the dialog's current feedback model, and enables Continue only for text
 * that is not blank.
 */
package app.feedback.rating

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.obvovik.app.feature.rating.dialog.RatingDialog
import com.obvovik.heyo.R

class FeedbackTextWatcher(
    private val dialog: RatingDialog
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Input is capped at 200 characters
        if (s != null && s.length > 200) {
            // Deleting text inside afterTextChanged calls this method again with the trimmed text,
            // which then passes the length check.
            s.delete(200, s.length)
            ToastUtils.showShort(R.string.unable_to_continue_inputting)
        }
        // With no current model the text is not stored, but Continue is still updated.
        dialog.feedbackOptionModel?.let {
            it.subOption = s?.toString() ?: ""
        }
        dialog.binding.tvContinue.isEnabled = !s.isNullOrBlank()
    }
}
