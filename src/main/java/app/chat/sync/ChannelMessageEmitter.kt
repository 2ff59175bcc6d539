/*
 * Runs forever: takes each message from the shared chat queue, posts it as a channel event, then
 * pauses before taking the next one.
 */
package app.chat.sync

import com.obvovik.app.event.chat.AllChannelMessageEmitEvent
import com.obvovik.app.feature.chat.data.ChatInfoData

/**
 * 频道数据事件发送者
 */
object ChannelMessageEmitter: Runnable {

    override fun run() {
        while (true) {
            val msg = ChatInfoData.messageQueue.take()!!
            AllChannelMessageEmitEvent(msg).post()
            // The pause is the countdown plus one second, plus 2500 ms; a 5-second countdown waits
            // 8500 ms.
            Thread.sleep((msg.playCountDown.duration + 1L) * 1000L + 1000L + 1000L + 500)
        }
    }
}
