/*
 * Runs on the main thread for each label event that answers this fragment's own request, picks one
 * label group according to the fragment's type, and loads that group's personality labels into the
 * fragment's adapter.
 */
package com.obvovik.heyo.feature.register.fragment

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterLabelsEventHandler(
    @JvmField val labelFragment: RegisterPersonalStyleLabelFragment,
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelsEvent) {
        if (event.isNotFromThisRequestTag(labelFragment.requestTag)) return

        // A type of "personal" selects the current_situation group and every other type selects
        // personality_label.
        event.labels.first {
            if (labelFragment.mType == "personal") {
                it.type == "current_situation"
            } else {
                it.type == "personality_label"
            }
        }.let {
            with(labelFragment) {
                personalAdapter.setList(it.personalityLabels)
                personalAdapter.notifyDataSetChanged()
            }
        }
    }
}
