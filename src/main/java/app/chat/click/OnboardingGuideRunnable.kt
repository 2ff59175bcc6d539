/*
 * Posts an OnboardingPhaseCheckRoundsInChatEvent holding guide rectangles for the toolbar's more
 * button and then the bottom layout, built from the binding at run time.
 */
package app.chat.click

import app.ui.binding.ActivityAmoChatBinding
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseCheckRoundsInChatEvent

class OnboardingGuideRunnable(val binding: ActivityAmoChatBinding) : Runnable {
    override fun run() {
        val cs = binding
        OnboardingPhaseCheckRoundsInChatEvent(arrayListOf<GuideRect>(GuideRect(cs.toolbar.toolbarMore), GuideRect(cs.bottomLayout))).post()
    }
}
