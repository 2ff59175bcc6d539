package chatpaging

import app.analytics.LogEvent
import com.obvovik.im.log.IMLogClient

/**
 * Records, in the IM log stream, each new message that reaches the list of an open chat.
 */
object ChatMessageTracker {

    @JvmStatic
    fun onMessageLoaded(chatId: String) {
        val event = LogEvent("im-stream")
        event.put("op", "onNewMessageLoad")
        event.put("chatId", chatId)
        IMLogClient.instance.onLogEvent(event)
    }
}
