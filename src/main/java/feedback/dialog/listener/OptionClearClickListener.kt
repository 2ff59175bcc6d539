/*
 * Handles a tap on an option row's clear control. If the checkbox tag reads true, it unchecks the
 * option through the dialog and drops the dialog's main selection and chosen sub-option texts.
 * Otherwise it forwards the tap to the row's main option view. Either way, it then reports the
 * click to analytics.
 */
package feedback.dialog.listener

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.click.getTag
import app.click.setTag
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import app.ui.binding.LayoutNewUserFeedbackOptionBinding

class OptionClearClickListener(
    val holder: LayoutNewUserFeedbackOptionBinding,
    val dialog: NewUserFeedbackDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tag that was never set reads as null, so an unset checkbox takes the else branch, the
        // same as false.
        val checked = getTag(holder.ivCheckbox) as Boolean?
        if (checked == true) {
            with(dialog) {
                setOptionChecked(holder, false)
                // Submit is turned off only when the free-text sub-option is null or blank, so
                // typed text such as "abc" keeps it enabled.
                if (selectedOption?.subOption.isNullOrBlank()) {
                    setSubmitEnabled(false)
                }
                selectedOptions.first = null
                // Clearing the arrow tag makes the next expand tap see neither "expanded" nor
                // anything else known, so it takes the expand branch and rebuilds the rows.
                setTag(holder.ivArrow, null)
                selectedOptions.second.clear()
            }
        } else {
            // Runs whatever click listener the main option row has, so tapping an unchecked option
            // acts like tapping its row.
            holder.llMainOption.performClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
