/*
 * On a custom reply click, logs diy_sentence_click and enqueues a setRecommendCustomReplyJson
 * request tagged with requestTag.
 */
package com.obvovik.app.feature.fate.dialog

import android.view.View
import app.audio.AnalyticsTracker
import com.obvovik.app.feature.chat.data.ChatInfoData

/**
 * Custom reply click toggles the custom quick-reply switch.
 */
internal class ChatMenuDialogInitViewClosure1x7(
    private val dialog: ChatMenuDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // When needGuide is set, the click just closes the menu, with no analytics and no request.
        if (dialog.needGuide) {
            dialog.dismiss()
            return
        }
        val event = AnalyticsTracker.event("diy_sentence_click")
        AnalyticsTracker.putParam(event, "task_type", if (dialog.enableCustomQuickReply) "Close" else "Open")
        event.track()
        // The flag is negated, so with enableCustomQuickReply true the event reports Close and the
        // request carries false.
        ChatInfoData.setRecommendCustomReplyJson(
            !dialog.enableCustomQuickReply,
            dialog.requestTag,
        ).enqueue()
    }
}
