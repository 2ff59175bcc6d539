/*
 * Shows a gift guide over a captured screen image and finishes the view event once showGuideRect
 * runs. It also supplies an EventBus handler, so a gift-sent success event closes the parent
 * dialog without marking the view event complete.
 */
package app.onboarding.guide

import android.graphics.drawable.BitmapDrawable
import app.ui.girlguide.FragmentAlvoRixGuideFirstChatBinding
import app.ui.girlguide.ViewAlvoRixGuideBinding
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.events.user.onboarding.chat.DepthSendGiftSuccessEvent
import com.obvovik.app.waitress.guide.fragments.AbstractOnboardingFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftBackgroundGuideFragment : AbstractOnboardingFragment<FragmentAlvoRixGuideFirstChatBinding>() {

    override fun parseArgumentsToView(data: AbstractOnboardingViewEvent) {
        val binding = getViewBinding()

        startFloatAnimation(binding.ivFinger)
        animateGroupIn(binding.group)
        setGuideViewByRect(binding.viewGuide, data.firstRect())

        // Without a snapshot the layout keeps its own background.
        data.snapshot?.let {
            binding.viewBackground.background = BitmapDrawable(it)
        }
    }

    override fun showGuideRect(view: ViewAlvoRixGuideBinding, rect: GuideRect) {
        super.showGuideRect(view, rect)
        dismissParentDialog()
        getViewEvent().markComplete()
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {

            /**
             * ThreadMode.MAIN makes EventBus call onEvent on the main thread, so the dialog is
             * dismissed on the UI thread.
             */
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: DepthSendGiftSuccessEvent) {
                dismissParentDialog()
            }
        }
    }
}
