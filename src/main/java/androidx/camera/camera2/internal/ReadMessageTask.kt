package androidx.camera.camera2.internal

import app.functional.EventHandler
import android.text.TextUtils
import app.message.query2.ConversationCache
import app.message.ActionRequest
import com.android.billingclient.api.AppLog
import com.netease.nimlib.sdk.msg.model.MessageReceipt

/**
 * The read-receipt step (obreria.MessageReceiptObserver runs it off the IM thread): maps each IM
 * read receipt to an [ActionRequest] (the app's chat id and the read time) as
 * app.integration.SwitchCallback kind 9 does, drops those whose chat can't be resolved, and hands
 * the list to the handler.
 */
class ReadMessageTask(
    @JvmField val receipts: List<MessageReceipt>,
    @JvmField val handler: EventHandler<List<ActionRequest>>
) : Runnable {

    override fun run() {
        val chatReceipts = receipts.mapNotNull { receipt ->
            // Receipts carry only the peer's session id (no session type): an empty id has no chat.
            if (TextUtils.isEmpty(receipt.sessionId)) {
                AppLog.v(
                    "==>lib-im",
                    "%s observeMessageReceipt unique is null, vendorCid=%s, time=%s", "NimProxy",
                    receipt.sessionId, receipt.time
                )
                null
            } else {
                val chatId = ConversationCache.instance.getChatId(receipt.sessionId)
                if (chatId == null) {
                    AppLog.v(
                        "==>lib-im",
                        "%s observeMessageReceipt chatId is null, vendorCid=%s, time=%s", "NimProxy",
                        receipt.sessionId, receipt.time
                    )
                    null
                } else {
                    ActionRequest(chatId, receipt.time)
                }
            }
        }
        handler.onEvent(chatReceipts)
    }
}
