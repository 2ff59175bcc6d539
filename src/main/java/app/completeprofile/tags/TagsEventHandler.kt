/*
 * Keeps a tags fragment in step with two bus events on the main thread, both filtered by the
 * complete-profile request tag. The profile event stores the user's labels for the fragment's
 * type; the labels event then marks matching choices selected and fills the adapter.
 */
package app.completeprofile.tags

import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.app.feature.completeprofile.fragment.UserTagsFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class TagsEventHandler(private val tagsFragment: UserTagsFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserProfileEvent) {
        val requestTag = CompleteProfileActivity.requestTag
        if (event.isNotFromThisRequestTag(requestTag)) {
            return
        }
        tagsFragment.labels = event.profile.labels?.firstOrNull { it.type == tagsFragment.type }
            ?.personalityLabels
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelsEvent) {
        val requestTag = CompleteProfileActivity.requestTag
        if (event.isNotFromThisRequestTag(requestTag)) {
            return
        }

        // Matching is by labelName; if no profile event came first, labels is null and nothing
        // starts selected.
        event.labels.firstOrNull { it.type == tagsFragment.type }?.run {
            personalityLabels.forEach { label ->
                tagsFragment.labels?.forEach { myLabel ->
                    if (label.labelName == myLabel.labelName) {
                        label.isSelect = true
                    }
                }
            }

            tagsFragment.adapter.setList(personalityLabels)
            // Runs after setList so the button reflects the preselected labels.
            tagsFragment.updateContinueButton()
        }
    }

}
