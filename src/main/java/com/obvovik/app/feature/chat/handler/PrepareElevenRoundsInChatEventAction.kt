/*
 * Queues an action runnable for the binding on its root view with no delay, so it runs later
 * rather than inline.
 */
package com.obvovik.app.feature.chat.handler

import app.ui.binding.ActivityAmoChatBinding
import com.bytedance.realx.video.ActionRunnable

class PrepareElevenRoundsInChatEventAction(
    private val view: ActivityAmoChatBinding
) : Function0<Unit> {
    override fun invoke() {
        view.root.postDelayed(ActionRunnable(view, 4), 0L)
    }
}
