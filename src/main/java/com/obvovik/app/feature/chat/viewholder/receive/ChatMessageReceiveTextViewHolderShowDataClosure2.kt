/*
 * A coroutine body that, after a delay, posts an event flagging the received text message at its
 * list position and hides the translate holder's reward layout.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import app.chat.message.TextMessage
import app.util2.hide
import kotlin.math.absoluteValue

internal class ChatMessageReceiveTextViewHolderShowDataClosure2(
    private val oldJob: Job?,
    private val expiredTime: Long,
    private val position: Int,
    private val itemData: TextMessage,
    private val holder: ChatMessageReceiveTextWithTranslateViewHolder,
) : suspend (CoroutineScope) -> Unit {

    // Stops the previous job, waits out the expiry time, then flags the reward message and hides its layout.
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the earlier job has finished cancelling, so its work cannot overlap this
        // timer.
        oldJob?.cancelAndJoin()
        // The sign of expiredTime is dropped: -5000 and 5000 both wait 5000 ms.
        delay(expiredTime.absoluteValue)
        DelayFlagRewardMessageReceivedEvent(position, itemData.rawMessage).post()
        holder.rewardLayout?.hide()
        // The holder's translateJob is cleared here; it is not reached if cancellation interrupts
        // the delay.
        holder.translateJob = null
    }
}
