/*
 * Connects the free-text feedback field to the dialog while the field has focus. Gaining focus
 * starts a new model for this option with empty sub-text, sets Continue from the current text and
 * attaches the shared watcher. Losing focus detaches the watcher.
 */
package app.feedback.rating

import android.view.View
import com.obvovik.app.feature.feedback.model.FeedbackOptionModel
import com.obvovik.app.feature.rating.dialog.RatingDialog
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import app.ui.binding.LayoutNewUserFeedbackOtherBinding

class FeedbackOptionFocusListener(
    private val dialog: RatingDialog,
    private val option: FeedbackOption,
    private val editText: LayoutNewUserFeedbackOtherBinding,
    private val textWatcher: FeedbackTextWatcher
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            dialog.feedbackOptionModel = FeedbackOptionModel(option.mainOption, "")
            dialog.binding.tvContinue.isEnabled = !editText.content.text.isNullOrBlank()
            // The watcher is attached only while the field is focused, so edits made while
            // unfocused never reach the model.
            editText.content.addTextChangedListener(textWatcher)
        } else {
            editText.content.removeTextChangedListener(textWatcher)
        }
    }
}
