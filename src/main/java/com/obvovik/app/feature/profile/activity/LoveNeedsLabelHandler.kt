/*
 * Fills the activity's love-needs list from label events. Events for other request tags are
 * dropped, and the love_needs group is marked against the activity's labelName and passed to its
 * adapter.
 */
package com.obvovik.app.feature.profile.activity

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class LoveNeedsLabelHandler(val activity: UpdateLookingForActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelsEvent) {
        if (event.isNotFromThisRequestTag(activity.tag)) {
            return
        }
        val list = event.labels
        list.first { it.type == "love_needs" }.let { model ->
            model.personalityLabels.forEach {
                // Every flag is rewritten, so with labelName "A" only label "A" ends up selected,
                // and a name that matches nothing clears them all.
                it.isSelect = it.labelName == activity.labelName
            }
            activity.adapter.setList(model.personalityLabels)
        }
    }
}
