/*
 * Toggles one sub-option in the rating dialog. The flag stored on the view gives the current
 * state. The sub-option text is added to or removed from the dialog's selected set, and the view
 * is then redrawn with the flipped state.
 */
package app.feedback.rating

import android.view.View
import app.click.getItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.rating.dialog.RatingDialog
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import app.ui.binding.NewUserFeedbackSuboptionBinding

class SubOptionClickListener(
    private val subOptionView: NewUserFeedbackSuboptionBinding,
    private val dialog: RatingDialog,
    private val subOption: FeedbackOption.SubOption
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing flag counts as unselected, so the first click selects the sub-option.
        val oldValue = subOptionView.subText
            .getItemData() as Boolean? ?: false
        if (!oldValue) {
            dialog.selectedOption.second.add(subOption.text)
        } else {
            dialog.selectedOption.second.remove(subOption.text)
        }
        // The view is redrawn after the set is updated, so the view and the set agree.
        dialog.setSubOptionSelected(subOptionView, !oldValue)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
