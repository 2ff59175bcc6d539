/*
 * Shows a swipe guide by animating the group in, placing the guide view at the event's first rect
 * and floating the finger with -10f and 20f arguments.
 */
package app.onboarding.guide

import app.ui.girlguide.FragmentAlvoRixGuideElevenRoundsBinding
import app.ui.girlguide.ViewAlvoRixGuideBinding
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.waitress.guide.fragments.AbstractOnboardingFragment

class FingerSwipeFragment : AbstractOnboardingFragment<FragmentAlvoRixGuideElevenRoundsBinding>() {

    override fun parseArgumentsToView(data: AbstractOnboardingViewEvent) {
        val binding = getViewBinding()

        animateGroupIn(binding.group)
        setGuideViewByRect(binding.viewGuide, data.firstRect())
        startFloatAnimation(binding.ivFinger, -10f, 20f)
    }

    override fun showGuideRect(view: ViewAlvoRixGuideBinding, rect: GuideRect) {
        // Closing the dialog and completing the event come after the base handling, so that
        // handling still runs before the guide is torn down.
        super.showGuideRect(view, rect)
        dismissParentDialog()
        getViewEvent().markComplete()
    }
}
