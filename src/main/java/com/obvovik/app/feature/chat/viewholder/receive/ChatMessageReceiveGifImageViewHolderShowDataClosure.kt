package com.obvovik.app.feature.chat.viewholder.receive

import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import app.chat.message.ImageMessage
import app.util2.hide
import kotlin.math.abs

// Cancels the previous reward job, waits until the reward flag expires, then announces it and hides the reward view.
internal class ChatMessageReceiveGifImageViewHolderShowDataClosure(
    private val oldJob: Job?,
    private val expiredTime: Long,
    private val position: Int,
    private val itemData: ImageMessage,
    private val holder: ChatMessageReceiveGifImageViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the previous reward job to finish cancelling, so its event and hide cannot
        // land after this one starts.
        oldJob?.cancelAndJoin()
        // abs turns a negative expiredTime into a wait of the same length, since delay returns at
        // once for non-positive values.
        delay(abs(expiredTime))
        DelayFlagRewardMessageReceivedEvent(position, itemData.rawMessage).post()
        holder.rewardLayout?.hide()
        // Clears the holder's reference once this run has finished.
        holder.rewardJob = null
    }
}
