/*
 * Wraps one of seven deferred callbacks in a single Runnable. The constructor stores a target, an
 * argument and a kind, and run() casts the target and the argument to the types that kind expects
 * before calling them.
 */
package callback4

import com.galravan.xeengine.lua.XELuaEngine
import com.ss.bytertc.engine.engineimpl.RTCVideoImpl
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.app.AppHelper
import java.util.concurrent.CountDownLatch

/**
 * 这个不是单例
 */
class CallbackRunnable(@JvmField val target: Any, @JvmField val argument: Any, @JvmField val kind: Int) : Runnable {
    /**
     * Any kind outside 0 to 5 falls to the last branch. A target or argument of the wrong type for
     * its kind fails with ClassCastException rather than being skipped.
     */
    override fun run() {
        when (kind) {
            0 -> EventRelay.Receiver.invoke(target as EventRelay.Receiver, argument as event.EventCenter.Event)
            1 -> XELuaEngine.executeScript(target as XELuaEngine, argument as String)
            2 -> RTCVideoImpl.releaseFrame(target as VideoFrame, argument as CountDownLatch)
            3 -> AppHelper.waitImLogout(target as Runnable, argument as Runnable)
            4 -> {
                val holder = target as dispatch.ListDispatcher
                val list = argument as List<*>
                val handler = dispatch.ListDispatcher.awaitResultHandler
                holder.dispatch(action.MessageAction.ACTION_7.type, list)
            }
            5 -> {
                val conversation = target as chat.ConversationStore
                val runnable = argument as Runnable
                // The runnable runs first, so the store's contents have already changed before the
                // update and refresh notifications go out.
                runnable.run()
                conversation.onConversationsUpdated()
                chat.ConversationNotifier.instance.refresh()
            }
            else -> {
                val message = target as room.RoomMessage
                val owner = argument as app.call.control.CallController
                com.android.billingclient.api.AppLog.info("AVRoomManager", "onMessageReceive() message=%s", message)
                // When the owner has no presenter, the message is only logged and not forwarded.
                owner.presenter?.onMessage(message)
            }
        }
    }
}
