/*
 * Fills the activity's label picker from a LabelsEvent reply on the main thread, ticking each
 * offered label whose name matches one the activity already holds.
 */
package com.obvovik.app.feature.profile.activity

import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalLabelEventHandler(val activity: UpdatePersonalLabelActivity) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelsEvent) {
        // Replies tagged for another request are dropped; only those sent with this activity's
        // lock go on.
        if (event.isNotFromThisRequestTag(activity.lock)) {
            return
        }
        val labels = event.labels
        // the personal page shows the current-situation group, otherwise the personality group
        val label = labels.first { it.type == if (activity.type == "personal") "current_situation" else "personality_label" }
        // Nested name compare, so n offered and m held labels cost n×m checks. A match sets
        // isSelect and never clears it.
        label.personalityLabels.forEach { my ->
            activity.labels.forEach { remote ->
                if (my.labelName == remote.labelName) {
                    my.isSelect = true;
                }
            }
        };
        // The adapter gets the same label objects whose flags were just set.
        activity.personalAdapter.setList(label.personalityLabels)
        activity.personalAdapter.notifyDataSetChanged()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSetProfileEvent) {

    }
}
