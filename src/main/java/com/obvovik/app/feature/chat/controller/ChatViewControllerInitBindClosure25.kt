/*
 * Quick-reply click handler. When the chat has ended, it shows the loading dialog and requests
 * quick statements tagged "user-onboarding". It sends an empty uid if there is no user. Otherwise,
 * while maxInputLength is non-negative, it rotates which single quick statement is shown.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.obvovik.app.feature.chat.data.ChatInfoData

internal class ChatViewControllerInitBindClosure25(
    private val controller: ChatViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (controller.isChatEnded()) {
            controller.activity.setLoadingDialogVisibility(true)
            ChatInfoData.postQuickStatement(
                controller.adapterListener?.user?.uid ?: "",
                controller.adapterListener?.chatIcon,
                "user-onboarding",
                true
            )
        } else if (controller.maxInputLength >= 0) {
            // 需要换一换
            if (controller.quickStatements.isNotEmpty()){
                if (controller.quickStatements.size == 1){
                    return
                }
                val size =
                    if (controller.quickStatements.size < 5) controller.quickStatements.size else 5
                // The prefix increment runs before the modulo, and the cycle is capped at the
                // first five statements. With 3 statements and a counter of 0, the index goes 1,
                // 2, 0, 1. With 8 statements, only indices 0 to 4 are ever shown.
                val limit = ++controller.maxInputLength % size
                val submit = controller.quickStatements.subList(limit,limit + 1)
                controller.quickReplyAdapter.setList(submit)
                controller.updateQuickStatementsView()
            }
        }

    }

}
