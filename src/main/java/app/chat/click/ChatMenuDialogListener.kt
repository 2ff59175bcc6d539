/*
 * Handles a dialog choice based on the mode. In mode 0 the payload is a PrivatePhotoMessage: item
 * 0 removes its raw message through ChatMessageHandler, and the dialog is then dismissed for every
 * item. In any other mode the payload is a BlockAction: a block request for the target uid is
 * built, sent, and followed by a BlockedEvent and dialog click tracking.
 */
package app.chat.click

import android.content.DialogInterface
import app.chat.message.PrivatePhotoMessage
import app.config2.ApiUrls
import app.user.menu.BlockAction
import com.android.billingclient.api.RequestBundleHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.temp.BlockedEvent
import com.obvovik.app.event.user.BlackUserEvent
import com.obvovik.base.net.request.JsonEventRequest
import conversation.message.ChatMessageHandler

/**
 * The payload type must match the mode, PrivatePhotoMessage for 0 and BlockAction otherwise, or
 * the cast throws.
 */
class ChatMenuDialogListener(
    private val payload: Any,
    private val mode: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val chatMessage = payload as PrivatePhotoMessage
                if (which == 0) {
                    ChatMessageHandler.instance.onMessageRemove(chatMessage.rawMessage)
                }
                // Dismissal runs for every item, including those that remove nothing.
                dialog.dismiss()
            }
            else -> {
                // This branch ignores which, so every item in the dialog triggers the block.
                val entity = payload as BlockAction
                val requestTag = entity.requestTag
                val targetUid = entity.targetUid
                val request: JsonEventRequest<BlackUserEvent> = RequestBundleHelper.checkedRequest(
                    requestTag,
                    "requestTag",
                    targetUid,
                    "uid",
                    requestTag,
                    BlackUserEvent::class.java
                )
                val req = request.getRequestData()
                // The URL and query data are set on the request data before enqueue, so the queued
                // request carries uid and black=true.
                req.setRequestUrl(ApiUrls.blackUserUrl)
                req.addQueryData("uid", targetUid)
                req.addQueryData("black", true)
                request.enqueue()
                // The BlockedEvent is posted straight after enqueue and does not wait for the
                // request's response.
                BlockedEvent(entity.targetUid).executeBlockAndPost()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
        }
    }
}
