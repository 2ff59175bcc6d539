/*
 * Shows a finger guide: the group animates in, the guide view takes the event's first rect, and
 * the finger floats with -10f and 20f arguments.
 */
package app.onboarding.guide

import app.ui.girlguide.FragmentAlvoRixGuideFirstReplyBinding
import app.ui.girlguide.ViewAlvoRixGuideBinding
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.waitress.guide.fragments.AbstractOnboardingFragment

class FingerGuideFragment : AbstractOnboardingFragment<FragmentAlvoRixGuideFirstReplyBinding>() {

    override fun parseArgumentsToView(data: AbstractOnboardingViewEvent) {
        val binding = getViewBinding()

        animateGroupIn(binding.group)
        setGuideViewByRect(binding.viewGuide, data.firstRect())
        startFloatAnimation(binding.ivFinger, -10f, 20f)
    }

    override fun showGuideRect(view: ViewAlvoRixGuideBinding, rect: GuideRect) {
        // The base handling of the rect runs first, and only then is the parent dialog dismissed
        // and the view event marked complete.
        super.showGuideRect(view, rect)
        dismissParentDialog()
        getViewEvent().markComplete()
    }
}
