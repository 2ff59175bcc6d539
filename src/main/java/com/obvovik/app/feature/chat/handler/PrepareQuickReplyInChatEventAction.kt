/*
 * Queues an action callback for the binding on its item view, to run on the UI thread after 100
 * ms.
 */
package com.obvovik.app.feature.chat.handler

import app.ui.binding.ActivityAmoChatBinding
import callback.ActionCallback

class PrepareQuickReplyInChatEventAction(
    private val view: ActivityAmoChatBinding
) : Function0<Unit> {
    override fun invoke() {
        view.itemView.postDelayed(ActionCallback(view, 7), 100L)
    }
}
