/*
 * Fills the looking-for fragment's list from a labels event on the main thread. Events tagged for
 * another request are dropped; otherwise the "love_needs" group's labels go to the adapter and the
 * progress bar is hidden.
 */
package com.obvovik.app.feature.register.fragment

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.ViewUtils

class LookingForLabelHandler(val fragment: RegisterLookingForFragment) :
    SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEvent(event: LabelsEvent) {
        if (event.isNotFromThisRequestTag(fragment.lock)) {
            return
        }

        // first throws NoSuchElementException when no group has type "love_needs".
        val resultLabel = event.labels
            .first { it.type == "love_needs" }

        fragment.adapter.setList(resultLabel.personalityLabels)
        ViewUtils.hide(fragment.binding.progressBar)
    }
}
