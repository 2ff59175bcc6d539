/*
 * Places two guide highlights, one for a target and one for a menu, from the event's rects and
 * floats the finger; showGuideRect then closes the parent dialog and completes the view event.
 */
package app.onboarding.guide

import app.ui.girlguide.GuideOverlayView
import app.ui.girlguide.ViewAlvoRixGuideBinding
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.waitress.guide.fragments.AbstractOnboardingFragment

class MenuGuideFragment : AbstractOnboardingFragment<GuideOverlayView>() {

    override fun parseArgumentsToView(data: AbstractOnboardingViewEvent) {
        // Throws IllegalArgumentException before any view work; with exactly two rects, both views
        // get index 1.
        require(data.guideRects.size >= 2) { "rects must have at least two elements" }
        val binding = getViewBinding()

        binding.group.animateGroupIn()
        // The second rect marks the guide target, the last one the menu.
        binding.viewGuide.setGuideViewByRect(data.guideRects[1])
        binding.viewMenu.setGuideViewByRect(data.guideRects.last())
        binding.ivFinger.startFloatAnimation(startDy = -10f, endDy = 20f)
    }

    override fun showGuideRect(view: ViewAlvoRixGuideBinding, rect: GuideRect) {
        super.showGuideRect(view, rect)
        dismissParentDialog()
        getViewEvent().markComplete()
    }
}
