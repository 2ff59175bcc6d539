/*
 * Click handler that posts a CheckSelroViaEvent carrying the message's id, url, sender uid and
 * video flag.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.View
import app.chat.message6.ChatMessage
import com.obvovik.app.events.chat.privacy.CheckSelroViaEvent
import com.obvovik.app.feature.chattransfer.dialog.TransferChatPreviewDialog

internal class SelroViaClickAction(private val itemData: ChatMessage) : (android.view.View) -> Unit {
    override fun invoke(it: View) {
        // Clicks are ignored while the transfer preview dialog is open.
        if (TransferChatPreviewDialog.isPreviewShowing) return
        CheckSelroViaEvent(
            itemData.messageId,
            itemData.url,
            itemData.fromUid,
            itemData.isVideo
        ).post()
    }
}
