/*
 * Ties an "other" free-text field to the dialog's selection. Gaining focus makes this option the
 * selected one, with an empty sub-option text. It sets submit from the field's current content and
 * attaches the text watcher. Losing focus detaches the watcher, so later edits no longer update
 * the selection.
 */
package feedback.dialog.listener

import android.view.View
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.app.feature.feedback.model.FeedbackOptionModel
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import app.ui.binding.LayoutNewUserFeedbackOtherBinding

class OptionFocusListener(
    val dialog: NewUserFeedbackDialog,
    val option: FeedbackOption,
    val holder: LayoutNewUserFeedbackOtherBinding,
    val textWatcher: SubOptionTextWatcher,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        with(dialog) {
            if (hasFocus) {
                // This replaces any earlier selectedOption but leaves selectedOptions untouched.
                // The watcher fills subOption on the next edit.
                selectedOption = FeedbackOptionModel(
                    mainOption = option.mainOption,
                    subOption = ""
                )
                // Text left in the field from before counts straight away, so refocusing a field
                // holding "abc" enables submit.
                setSubmitEnabled(!holder.content.text.isNullOrBlank())
                holder.content.addTextChangedListener(textWatcher)
            } else {
                holder.content.removeTextChangedListener(textWatcher)
            }
        }
    }
}
