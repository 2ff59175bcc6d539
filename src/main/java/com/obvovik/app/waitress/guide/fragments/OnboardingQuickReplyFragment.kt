/*
 * Shows a quick-reply onboarding step. Once the event arrives, it pops in the group, floats the
 * finger image, posts a DispatchRunnable to the container and makes the card send its current text
 * as a SendQuickHiEvent. Each ChatIntimacyChangeEvent, handled on the main thread, swaps in the
 * next queued title and content. If nothing is queued, it instead ends the step by dismissing the
 * parent dialog and marking the event complete.
 */
package com.obvovik.app.waitress.guide.fragments

import android.view.View
import androidx.constraintlayout.widget.Group
import app.callback5.DispatchRunnable
import app.click.setClickAction
import app.ui.girlguide.QuickReplyOnboardingBinding
import com.obvovik.app.events.chat.ChatIntimacyChangeEvent
import com.obvovik.app.events.chat.SendQuickHiEvent
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.waitress.R
import com.obvovik.base.event.SimpleEventHandler
import java.util.LinkedList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingQuickReplyFragment : AbstractOnboardingFragment<QuickReplyOnboardingBinding>() {

    @JvmField
    val guideTextQueue = lazy {
        LinkedList<Pair<String, String>>().apply {
            offer(getString(R.string.new_girl_guide_quick_reply_list_text2) to getString(R.string.new_girl_guide_quick_reply_content_text2))
            offer(getString(R.string.new_girl_guide_quick_reply_list_text3) to getString(R.string.new_girl_guide_quick_reply_content_text3))
            offer(getString(R.string.new_girl_guide_quick_reply_list_text4) to getString(R.string.new_girl_guide_quick_reply_content_text4))
        }
    }

    override fun parseArgumentsToView(event: AbstractOnboardingViewEvent) {
        val viewBinding = getViewBinding()

        val group1: Group = viewBinding.group
        animateGroupIn(group1)

        val ivFinger = viewBinding.ivFinger
        startFloatAnimation(view = ivFinger, floatRangeDp = 20f, floatRangeVertical = 10f)

        viewBinding.container.post(DispatchRunnable(viewBinding, event, 6))

        // The click sends whatever content text is showing, which changes as events advance the
        // queue.
        viewBinding.cardView.setClickAction { _: View ->
            SendQuickHiEvent(viewBinding.tvContent.text.toString()).post()
        }
    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: ChatIntimacyChangeEvent) {
                // poll removes the head even when rounds is 6 or more. Example: on the fourth
                // event the queue is empty, so the step closes whatever the rounds value is.
                val data = guideTextQueue.value.poll()
                if (data != null && event.rounds < 6) {
                    getViewBinding().tvTitle.text = data.first
                    getViewBinding().tvContent.text = data.second
                } else {
                    dismissParentDialog()

                    getViewEvent().markComplete()
                }
            }
        }
    }

    companion object {
        const val initialStep = 0
    }
}
