/*
 * Handles a tap on one main feedback option in the rating dialog. It makes that option the only
 * selected header, records it in the dialog's shared selectedOption pair and enables the continue
 * button. It then clears focus and hides the keyboard. When the option has sub-options, each tap
 * toggles their panel, and the sub-option rows are rebuilt every time the panel expands. Taps on
 * sub-options are passed to SubOptionClickListener, which gets the same dialog and its state.
 */
package app.feedback.rating

import android.view.View
import app.click.getTag
import app.click.setTag
import app.ui.binding.LayoutNewUserFeedbackOptionBinding
import app.ui.binding.NewUserFeedbackSuboptionBinding
import app.util2.ViewUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.rating.dialog.RatingDialog
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import com.obvovik.heyo.R

class FeedbackOptionClickListener(
    private val dialog: RatingDialog,
    private val header: LayoutNewUserFeedbackOptionBinding,
    private val option: FeedbackOption
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Deselect every other header first, so only this option shows as selected.
        dialog.optionViews
            .filter { it != header }
            .forEach { dialog.setOptionSelected(it, false) }

        dialog.setOptionSelected(header, true)
        // Switching to a different main option discards the sub-option picks from the previous
        // one, while tapping the same option again keeps them.
        if (dialog.selectedOption.first != option.mainOption) {
            dialog.selectedOption.second.clear()
        }

        dialog.selectedOption.first = option.mainOption
        dialog.binding.tvContinue.isEnabled = true

        dialog.binding.root.clearFocus()
        KeyboardUtils.hideSoftInput(dialog.binding.root)

        if (option.subOptions.isNotEmpty()) {
            // The arrow's tag records whether the sub-options are currently shown
            if ((getTag(header.ivArrow) as String?) == "expanded") {
                // A missing tag counts as collapsed, so the first tap expands the panel.
                ViewUtils.hide(header.llSubOptions)
                setTag(header.ivArrow, "collapsed")
                header.ivArrow.setImageResource(R.drawable.ic_new_user_feedback_option_arrow_active_2)
            } else {
                ViewUtils.show(header.llSubOptions)
                setTag(header.ivArrow, "expanded")
                header.ivArrow.setImageResource(R.drawable.ic_new_user_feedback_option_arrow_active)

                val subBindings = mutableListOf<NewUserFeedbackSuboptionBinding>()
                // Rows are rebuilt from scratch on every expand, so old rows never build up.
                header.llSubOptions.removeAllViews()

                option.subOptions.forEach { subOption ->
                    val subBinding = NewUserFeedbackSuboptionBinding.inflate(
                        dialog.layoutInflater,
                        header.llSubOptions,
                        true
                    )
                    subBindings.add(subBinding)
                    subBinding.label.text = subOption.text
                    subBinding.text.text = subOption.example
                    ViewUtils.setVisible(subBinding.text, subOption.example.isNotBlank())

                    // Marks each row whose text matches an earlier chosen sub-option, which
                    // restores the selection after the panel collapses and expands again.
                    dialog.selectedOption.second.forEach {
                        if (it == subOption.text) {
                            dialog.setSubOptionSelected(subBinding, true)
                        }
                    }
                    subBinding.subText.setOnClickListener(SubOptionClickListener(subBinding, dialog, subOption))
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
