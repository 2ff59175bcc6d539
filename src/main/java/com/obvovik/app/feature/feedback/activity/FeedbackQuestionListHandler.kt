/*
 * Fills the feedback screen from a question-list event: copies its email and workTime values onto
 * the activity, then replaces the adapter's list and redraws it.
 */
package com.obvovik.app.feature.feedback.activity

import com.obvovik.app.event.feedback.submit.FeedbackQuestionListEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeedbackQuestionListHandler(
    @JvmField val activity: FeedbackActivity
): SimpleEventHandler() {
    /**
     * Sticky delivery hands over the latest event even when it was posted before this handler
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: FeedbackQuestionListEvent) {
        activity.supportEmail = event.email
        activity.useChatSupport = event.workTime
        activity.adapter.setList(event.hotList)
        activity.adapter.notifyDataSetChanged()
    }
}
