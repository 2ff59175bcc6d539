/*
 * Toggles a single sub-option. It reads the checkbox tag, adds or removes the option's text in the
 * dialog's selectedOptions.second, then flips the checkbox's shown state through the dialog.
 */
package feedback.dialog.listener

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.click.getTag
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import app.ui.binding.NewUserFeedbackSuboptionBinding

class SubOptionClickListener(
    val itemBinding: NewUserFeedbackSuboptionBinding,
    val dialog: NewUserFeedbackDialog,
    val option: FeedbackOption.SubOption,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing tag counts as unchecked, so the first tap always adds.
        val checked = getTag(itemBinding.checkbox) as Boolean? ?: false
        if (!checked) {
            // Sub-options are stored by their text, not by identity.
            dialog.selectedOptions.second.add(option.text)
        } else {
            dialog.selectedOptions.second.remove(option.text)
        }
        // The shown state is set from the state read before the tap, so it stays in step with the
        // set update above.
        dialog.setSubOptionChecked(itemBinding, !checked)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
