/*
 * Handles a tap on a label by adding it to the activity's selected list, then rebuilds the title
 * count and the empty hint.
 */
package com.obvovik.app.feature.profile.activity

import app.engine.AppResources
import app.util2.setVisible
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.util.extension.dp
import com.obvovik.heyo.R

class PersonalLabelAddListener(val activity: UpdatePersonalLabelActivity) : UpdatePersonalLabelActivity.OnLabelClickListener {
    override fun onLabelClick(itemData: LabelsEvent.TextLabel) {
        // Once the selected list holds maxSelectCount items, a tap changes nothing, not even the
        // title.
        if (activity.selectTagAdapter.data.size == UpdatePersonalLabelActivity.maxSelectCount) {
            return
        }
        // Duplicates are skipped by the label's equality, so tapping a label that is already
        // selected only redraws the title.
        if (!activity.selectTagAdapter.data.contains(itemData)) {
            activity.selectTagAdapter.addData(itemData)
            activity.selectTagAdapter.notifyDataSetChanged()
        }

        // The title is the type's heading followed by the shared counters, e.g. "(2/5)" for 2
        // selected of 5. SpanUtils applies the main colour and 14dp size to the count part only.
        activity.binding.title.let {
            SpanUtils.with(it)
                .append(
                    AppResources.getStringRes(
                        when (activity.type) {
                            "personal" -> R.string.personal_style
                            else -> R.string.interests
                        }
                    )
                )
                .append("(${UpdatePersonalLabelActivity.selectedCount}/${UpdatePersonalLabelActivity.maxSelectCount})")
                .setForegroundColor(AppResources.getColor(R.color.main_color))
                .setFontSize(dp(14))
                .create()
        }
        // Code only gets here after an add or a duplicate tap, so the list is normally non-empty
        // and the hint is hidden.
        activity.binding.tvEmpty.setVisible(
            activity.selectTagAdapter.data.size == 0
        )
    }
}
