/*
 * Selects one feedback option in the dialog and unchecks every other row in optionViews. It
 * records the option as the dialog's main selection, enables submit and hides the keyboard. When
 * the option has sub-options, each tap toggles the list between expanded and collapsed, tracked by
 * a string tag on the arrow. Expanding rebuilds the sub-option rows from scratch, re-checks those
 * whose text is already in selectedOptions.second, and gives each checkbox a
 * SubOptionClickListener that edits that same set.
 */
package feedback.dialog.listener

import android.view.View
import com.lxj.xpopup.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.click.getTag
import app.click.setTag
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import app.ui.binding.LayoutNewUserFeedbackOptionBinding
import app.ui.binding.NewUserFeedbackSuboptionBinding
import app.util2.ViewUtils
import com.obvovik.heyo.R

class OptionExpandClickListener(
    val dialog: NewUserFeedbackDialog,
    val holder: LayoutNewUserFeedbackOptionBinding,
    val option: FeedbackOption,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(dialog) {
            optionViews.filter {
                it != holder
            }.forEach {
                setOptionChecked(it, false)
            }
            setOptionChecked(holder, true)

            // Chosen sub-option texts survive only when the same main option is tapped again;
            // switching to another option discards them.
            if (selectedOptions.first != option.mainOption) {
                selectedOptions.second.clear()
            }
            selectedOptions.first = option.mainOption
            // Submit is enabled as soon as a main option is picked, whether or not any sub-option
            // is chosen.
            setSubmitEnabled(true)

            binding.root.apply {
                // Clearing focus on the root clears it on whichever descendant field holds it, so
                // that field's focus-change listener is told it lost focus.
                clearFocus()
                KeyboardUtils.hideSoftInput(this)
            }

            if (option.subOptions.isNotEmpty()) {
                val children = option.subOptions
                // A null tag and "collapsed" both fall to else, so the first tap on a fresh row
                // always expands it.
                when (getTag(holder.ivArrow) as String?) {
                    "expanded" -> {
                        ViewUtils.hide(holder.llSubOptions)
                        setTag(holder.ivArrow, "collapsed")
                        holder.ivArrow.setImageResource(
                            R.drawable.ic_new_user_feedback_option_arrow_active_2
                        )
                    }

                    else -> {
                        ViewUtils.show(holder.llSubOptions)
                        setTag(holder.ivArrow, "expanded")
                        holder.ivArrow.setImageResource(
                            R.drawable.ic_new_user_feedback_option_arrow_active
                        )

                        val bindings = mutableListOf<NewUserFeedbackSuboptionBinding>()
                        // Without this, every re-expand would append a second copy of each
                        // sub-option row.
                        holder.llSubOptions.removeAllViews()
                        // With attachToRoot set to true, each inflated row is added to
                        // llSubOptions straight away.
                        children.forEachIndexed { _, child ->
                            val itemBinding = NewUserFeedbackSuboptionBinding.inflate(
                                layoutInflater,
                                holder.llSubOptions,
                                true
                            )
                            bindings.add(itemBinding)
                            itemBinding.run {
                                label.text = child.text
                                text.text = child.example
                                ViewUtils.setVisible(text, child.example.isNotBlank())
                                // Selection is matched by text, so if two sub-options share a
                                // label, both show as checked.
                                selectedOptions.second.forEach {
                                    if (it == child.text) {
                                        setSubOptionChecked(itemBinding, true)
                                    }
                                }

                                // Only the checkbox gets the listener; tapping the label or
                                // example text does nothing.
                                checkbox.setOnClickListener(
                                    SubOptionClickListener(
                                        itemBinding,
                                        this@OptionExpandClickListener.dialog,
                                        child
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
