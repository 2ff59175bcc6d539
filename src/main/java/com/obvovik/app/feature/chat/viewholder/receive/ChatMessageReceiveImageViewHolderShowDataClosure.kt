/*
 * A coroutine body that, after a delay, posts an event flagging the received photo message at its
 * list position and hides the holder's reward layout.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import app.chat.message.PrivatePhotoMessage
import app.util2.hide
import kotlin.math.absoluteValue

internal class ChatMessageReceiveImageViewHolderShowDataClosure(
    private val oldJob: Job?,
    private val expiredTime: Long,
    private val position: Int,
    private val itemData: PrivatePhotoMessage,
    private val holder: ChatMessageReceiveImageViewHolder,
) : suspend (CoroutineScope) -> Unit {

    // Stops the previous job, waits out the expiry time, then flags the reward message and hides its layout.
    override suspend fun invoke(scope: CoroutineScope) {
        // The earlier job must be fully stopped before this delay starts.
        oldJob?.cancelAndJoin()
        // absoluteValue makes a negative time wait as well: -3000 delays 3000 ms instead of
        // returning at once.
        delay(expiredTime.absoluteValue)
        DelayFlagRewardMessageReceivedEvent(position, itemData.rawMessage).post()
        holder.rewardLayout?.hide()
        // If the job is cancelled, delay throws, so this line and the event are both skipped.
        holder.myJob = null
    }
}
