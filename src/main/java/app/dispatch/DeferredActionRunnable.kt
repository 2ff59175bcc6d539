/*
 * Wraps a target object and an integer kind so that one Runnable class can carry many different
 * deferred actions; run() casts target to the type its kind expects and performs that action once.
 * Kinds 1 to 5 hand the target to calls on audio, video and engine types, kinds 6, 7, 9 and the
 * fallback work on screens and views, and kind 8 finishes a sent message request. The caller must
 * pair each kind with a target of the matching type, because every branch casts without a check
 * and several then dereference with !!.
 */
package app.dispatch

import app.click.isDestroyedOrFinishing
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.AppLog
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.bytedance.realx.video.memory.RXVideoMemory
import com.galravan.xeengine.lightningrender.StickerLevelImpl
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.ss.bytertc.engine.video.impl.NativeBufferVideoFrame
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.app.feature.fate.TempFragment
import com.obvovik.app.feature.main.controller.MainActivityViewController
import com.obvovik.app.feature.rating.dialog.ActivityRewardsDialog
import com.obvovik.app.feature.recruit.activity.FakeChatActivity
import com.obvovik.app.feature.lantaren.entity.message.NimLantaRenMessageSendEvent
import com.obvovik.base.AppDatabase
import androidx.room.internal.MessageDaoImpl
import com.obvovik.base.event.AppEventBus
import imclient.MessageStatusEvent
import app.message.query2.ConversationManager
import app.message.query2.RefreshTracker
import message.AppMessage
import app.message.query2.CashPrizePush
import app.callback4.CallbackDispatcher
import app.im.request2.MessageRequest
import app.util2.ViewUtils

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class DeferredActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Any kind outside 1 to 9, including zero or a negative value, falls through to the else
        // branch, so an unknown kind is treated as a FakeChatActivity.
        when (kind) {

            1 -> {
                AudioRouteDeviceManager.onDeviceChanged(target as AudioRouteDeviceManager?)
            }

            2 -> {
                RXVideoMemory.releaseMemory(target as RXVideoMemory?)
            }

            3 -> {
                (target as StickerLevelImpl).clearAllEngineModels()
            }

            4 -> {
                XEEventDispatcher.release(target as XEEventDispatcher?)
            }

            5 -> {
                NativeBufferVideoFrame.releaseFrame(target as NativeBufferVideoFrame?)
            }

            6 -> {
                val presenter = target as ChatPresenter?
                if (!presenter!!.activity.isDestroyedOrFinishing()) {
                    ActivityRewardsDialog.show(
                        presenter.activity,
                        "first_ppv_watched"
                    )
                }
            }

            7 -> {
                val fragment = target as TempFragment?
                val binding = fragment!!.binding
                val layout: ConstraintLayout = binding.contentLayout
                ViewUtils.setupLayout(layout)
            }

            8 -> {
                val req = target as MessageRequest?
                CashPrizePush.pendingIds.remove(req!!.pendingMessage.id)
                val msg: AppMessage = req.pendingMessage
                // A chatroom flag takes precedence over a lantaren flag; only messages with
                // neither flag reach the database branch.
                if (msg.chatroom) {
                    var appMessage: AppMessage? = null
                    AppLog.v(
                        "==>lib-im",
                        "onRoomMessageSent: %s",
                        req
                    )
                    appMessage = req.mSuccessMessage
                    if (appMessage == null) {
                        // A chatroom send with no success message is an error here, unlike the
                        // lantaren branch, which just skips posting.
                        throw IllegalStateException("call onRoomMessageSent but not found success AppMessage from MessageRequest")
                    }
                    val m = req.pendingMessage
                    val dispatcher = RefreshTracker.INSTANCE
                    val callback = CallbackDispatcher.MERGE_MESSAGES
                    // The merge runs under RefreshTracker's lock, the same lock the direct-message
                    // branch holds, so merges from both branches do not interleave.
                    synchronized(dispatcher.lock) {
                        // When MERGE_MESSAGES is null nothing is merged and no error is raised.
                        callback?.accept(m, appMessage)
                    }
                } else if (msg.lantaren) {
                    val event: AppMessage? = req.mSuccessMessage
                    if (event != null) {
                        NimLantaRenMessageSendEvent(event.chatToken, event).post()
                    }
                } else {
                    var appMessage: AppMessage? = null
                    AppLog.v(
                        "==>lib-im",
                        "onMessageSent: %s",
                        req
                    )
                    appMessage = req.mSuccessMessage
                    if (appMessage == null) {
                        throw IllegalStateException("call onMessageSent but not found success AppMessage from MessageRequest")
                    }
                    val m = req.pendingMessage
                    // The pending message is stored before listeners are told; a failed insert is
                    // only logged and the send is still reported.
                    try {
                        (AppDatabase.getInstance().messageDao() as MessageDaoImpl).insertMessage(m.toEntity())
                    } catch (e: Throwable) {
                        AppLogger.error("call error", e, "error")
                    }
                    val dispatcher = RefreshTracker.INSTANCE
                    val callback = CallbackDispatcher.MERGE_MESSAGES
                    // The read check uses the chat id from the success message, while the later
                    // conversation refresh uses the request's own chat id.
                    val chatId = appMessage.chatToken.chatId
                    synchronized(dispatcher.lock) {
                        // Status 2 (read) is set when the chat's read mark is at or after the
                        // message's time, before the event is posted, so listeners see it.
                        if (dispatcher.isUpToDate(chatId, appMessage.time)) {
                            appMessage.status = 2
                        }
                        // The event carries status code 1 together with the message, whose own
                        // status may already be 2 from the check above.
                        AppEventBus.getInstance().post(MessageStatusEvent(appMessage, 1))
                        callback?.accept(m, appMessage)
                    }
                    val requestChatId = req.chatId
                    // After listeners are told, the chat's conversation row is re-read on the
                    // database thread, so the list shows the sent message.
                    ConversationManager.runForChat(requestChatId) { it.handleVendorUpdate(requestChatId) }
                }
            }

            9 -> {
                val viewController = target as MainActivityViewController?
                viewController!!.viewBinding.viewUnread.tvDesc.setSelected(true)
            }

            else -> {
                val activity = target as FakeChatActivity?
                activity!!.stopGiftAnimation()
            }
        }
    }
}
