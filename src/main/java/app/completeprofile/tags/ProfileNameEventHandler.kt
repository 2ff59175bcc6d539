/*
 * Fills the introduction fragment's text box from a profile event on the main thread, ignoring
 * events whose request tag is not the complete-profile activity's, then refreshes the word count.
 */
package app.completeprofile.tags

import org.greenrobot.eventbus.Subscribe
import binding.FragmentUserIntroductionBinding
import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.app.feature.completeprofile.fragment.UserIntroductionFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class ProfileNameEventHandler(private val profileFragment: UserIntroductionFragment) :
    SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserProfileEvent) {
        if (event.isNotFromThisRequestTag(CompleteProfileActivity.requestTag)) {
            return
        }
        val profile = event.profile
        // Binding is null when the fragment has no view, so the event is then dropped.
        val binding: FragmentUserIntroductionBinding? = profileFragment.binding
        if (binding != null) {
            binding.etInput.setText(profile.soliloquy)
            profileFragment.updateWordCount()
        }
    }

}
