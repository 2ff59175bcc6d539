/*
 * Handles a tap on a selected label by unticking every picker entry with that name, then rebuilds
 * the title count and may show the empty hint.
 */
package com.obvovik.app.feature.profile.activity

import app.ui.binding.UpdatePersonalLabelBinding
import app.util2.setVisible
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.util.extension.dp
import com.obvovik.heyo.R
import app.engine.AppResources

class PersonalLabelRemoveListener(
    val activity: UpdatePersonalLabelActivity,
    val binding: UpdatePersonalLabelBinding
) : UpdatePersonalLabelActivity.OnLabelClickListener {
    override fun onLabelClick(itemData: LabelsEvent.TextLabel) {
        // Matching is by labelName, not by object, so every picker entry with that name is
        // unticked.
        activity.personalAdapter.data.forEach {
            if (it.labelName == itemData.labelName) {
                it.isSelect = false
            }
        }
        // Full refresh, since any row may have changed.
        activity.personalAdapter.notifyDataSetChanged()
        // Same title layout as the add path: the type's heading, then
        // "(selectedCount/maxSelectCount)" in the main colour at 14dp.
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
            // This only shows the hint and never hides it. It reads the shared counter, not the
            // adapter size.
            if (UpdatePersonalLabelActivity.selectedCount == 0) {
                binding.tvEmpty.setVisible()
            }
        }

    }
}
