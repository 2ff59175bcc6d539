package com.obvovik.app.feature.chat.viewholder.receive

import app.chat.message.MediaMessage
import app.util2.hide
import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlin.math.absoluteValue

// Cancels the previous job, waits out the delay, then posts the event and hides the reward layout
internal suspend fun ChatMessageReceiveAudioViewHolder.clearRewardAfterDelay(
    oldJob: Job?,
    expiredTime: Long,
    position: Int,
    itemData: MediaMessage
) {
    // Waiting for the old job to finish keeps two timers from hiding the same row.
    oldJob?.cancelAndJoin()

    // A negative expiredTime is treated as the same delay.
    delay(expiredTime.absoluteValue)

    DelayFlagRewardMessageReceivedEvent(position, itemData.messageId).post()

    rewardLayout?.hide()


    // Cleared so later binds see no running job.
    playJob = null
}
