/*
 * Handles the JSON reply to a grab request by wrapping it in a GrabTransferOrderEvent. Only when
 * the reply's user id equals the notification's user uid does it mark the notification shown and
 * open a chat with that user and group through Router. A mismatch is only logged, and the
 * notification is left unmarked.
 */
package com.obvovik.app.view.notification

import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.app.feature.chattransfer.event.GrabTransferOrderEvent
import com.obvovik.app.router.Router

internal class GrabTransferOrderNotificationDoGrabTransferOrderClosure2x1(private val notification: GrabTransferOrderNotification) :
    (JsonData) -> Unit {

    override fun invoke(data: JsonData) {
        val event = GrabTransferOrderEvent(data)
        val grabUid = event.userId
        val groupId = event.groupId
        val userUid = notification.event.userInfo.uid
        // The ids are compared as they come, so any difference, including a null on one side, ends
        // here.
        if (grabUid != userUid) {
            AppLog.d("chat-transfer", "GrabTransferOrderDialog -> grabUid($grabUid) != userUid($userUid)")
            return
        }
        AppLog.d("chat-transfer", "GrabTransferOrderDialog -> grabEvent, grabUid: $grabUid, userUid: $userUid, groupId: $groupId")
        with(AppNotificationHelper) { notification.markShown() }
        // Opens the chat with an empty second argument, the fixed tag "grab_transfer_order" and
        // the reply's groupId.
        Router.instance.openChat(event.userId, "", "grab_transfer_order", groupId)
    }
}
