/*
 * Coroutine body that hides the gift tip bubble after a wait; it first cancels any earlier
 * dismissal job and waits for it to end before starting its own timer.
 */
package com.obvovik.app.feature.chat.controller

import app.util2.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

internal class ChatViewControllerDelayDismissGiftTipsBubbleClosure(
    private val oldJob: Job?,
    private val controller: ChatViewController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stop a previously scheduled dismissal before starting a new one
        oldJob?.cancelAndJoin()
        // The wait is 180000 ms and only begins after the old job has finished cancelling.
        delay(180000L)
        val tvGiftTip = controller.binding.tvGiftTip
        ViewUtils.hide(tvGiftTip)
        // Clears chatRecyclerItemAnimator once the tip is hidden.
        controller.chatRecyclerItemAnimator = null
    }
}
