/*
 * Handles clicks on the clear option in the rating dialog. If the option is already checked, a
 * click unchecks it and empties the dialog's selected main option and its set of sub-option texts.
 * Otherwise the click is passed to the option's main row, so that row's own handler does the
 * selecting.
 */
package app.feedback.rating

import android.view.View
import app.click.getItemData
import app.click.setItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.rating.dialog.RatingDialog
import app.ui.binding.LayoutNewUserFeedbackOptionBinding

class ClearOptionClickListener(
    private val clearView: LayoutNewUserFeedbackOptionBinding,
    private val dialog: RatingDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The checkbox's item data holds the checked state, and null counts as unchecked.
        if ((clearView.ivCheckbox.getItemData() as Boolean?) == true) {
            dialog.setOptionSelected(clearView, false)
            // Continue is disabled only when no typed sub-option text is stored in the current
            // model.
            if (dialog.feedbackOptionModel?.subOption.isNullOrBlank()) {
                dialog.binding.tvContinue.isEnabled = false
            }
            dialog.selectedOption.first = null
            clearView.ivArrow.setItemData(null)
            dialog.selectedOption.second.clear()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        } else {
            clearView.llMainOption.performClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
