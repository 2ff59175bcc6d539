/*
 * Shows an onboarding guide over a captured screen image: the finger and group animate in, the
 * guide view is placed at the event's first rect, and showGuideRect then closes the parent dialog
 * and marks the view event complete.
 */
package app.onboarding.guide

import android.graphics.drawable.BitmapDrawable
import app.ui.girlguide.FragmentAlvoRixGuideFirstChatBinding
import app.ui.girlguide.ViewAlvoRixGuideBinding
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.waitress.guide.fragments.AbstractOnboardingFragment

class BackgroundGuideFragment : AbstractOnboardingFragment<FragmentAlvoRixGuideFirstChatBinding>() {

    override fun parseArgumentsToView(data: AbstractOnboardingViewEvent) {
        val binding = getViewBinding()

        startFloatAnimation(binding.ivFinger)
        animateGroupIn(binding.group)
        setGuideViewByRect(binding.viewGuide, data.firstRect())

        // A null snapshot leaves the layout's own background unchanged.
        data.snapshot?.let {
            binding.viewBackground.background = BitmapDrawable(it)
        }
    }

    override fun showGuideRect(view: ViewAlvoRixGuideBinding, rect: GuideRect) {
        super.showGuideRect(view, rect)
        dismissParentDialog()
        getViewEvent().markComplete()
    }
}
