/*
 * Fills the personal-style fragment's sectioned list from a labels event on the main thread,
 * skipping events whose request tag does not match the fragment's lock. The fragment's mType picks
 * one label group. That group's labels are grouped by sub-label into LabelWrapper sections, then
 * the adapter is refreshed and the progress bar hidden.
 */
package com.obvovik.app.feature.register.fragment

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.ViewUtils

class PersonalStyleLabelHandler(val fragment: RegisterPersonalStyleLabelFragment) :
    SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEvent(event: LabelsEvent) {
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }

        val resultLabel = event.labels
            .first {
                // A "personal" type reads the "current_situation" group and any other type reads
                // "personality_label"; first throws when no group matches.
                if (fragment.mType == "personal") {
                    it.type == "current_situation"
                } else {
                    it.type == "personality_label"
                }
            }
        // Group the labels by sub-label; without any groups, show them all under an empty title
        fragment.personalAdapter.setList(
            resultLabel.personalityLabels
                .groupBy { it.subLabel }
                .ifEmpty { mapOf("" to resultLabel.personalityLabels) }
                .map { (key, value) ->
                    RegisterPersonalStyleLabelFragment.LabelWrapper(
                        key,
                        value.toMutableList()
                    )
                }
        )
        // groupBy yields an empty map only when the label list itself is empty, so the ifEmpty
        // fallback then gives one section with an empty title and no labels.
        fragment.personalAdapter.notifyDataSetChanged()
        ViewUtils.hide(fragment.viewBinding.progressBar)
    }
}
