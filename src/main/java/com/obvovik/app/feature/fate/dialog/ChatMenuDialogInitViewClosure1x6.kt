/*
 * On an AI recommendation click, logs system_sentence_click and enqueues a setRecommendJson
 * request with enableAIQuickReply and requestTag.
 */
package com.obvovik.app.feature.fate.dialog

import android.view.View
import app.audio.AnalyticsTracker
import com.obvovik.app.feature.chat.data.ChatInfoData

/**
 * AI recommendation click toggles the AI reply recommendation switch.
 */
internal class ChatMenuDialogInitViewClosure1x6(
    private val dialog: ChatMenuDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // While needGuide is set, the click only closes the menu and sends no event or request.
        if (dialog.needGuide) {
            dialog.dismiss()
            return
        }
        val event = AnalyticsTracker.event("system_sentence_click")
        // For example, enableAIQuickReply true gives task_type Close.
        AnalyticsTracker.putParam(event, "task_type", if (dialog.enableAIQuickReply) "Close" else "Open")
        event.track()
        ChatInfoData.setRecommendJson(
            dialog.enableAIQuickReply,
            dialog.requestTag,
        ).enqueue()
    }
}
