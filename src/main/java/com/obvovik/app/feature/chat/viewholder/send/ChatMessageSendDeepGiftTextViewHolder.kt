/*
 * Draws the sender's row for a gift text message: createView lets the base holder inflate the
 * layout and keeps its text view, then showData fills the shared send-status parts through
 * bindItem before writing the message text.
 */
package com.obvovik.app.feature.chat.viewholder.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.DeepGiftTextMessage
import com.obvovik.heyo.R

/**
 * Sent gift text (view type 1035): the sender's side of app.chat.item.ReceiveGiftTextItem (1036),
 * the message text only.
 */
class ChatMessageSendDeepGiftTextViewHolder : ChatSendStatusViewHolder<DeepGiftTextMessage>() {

    private var messageText: TextView? = null

    override fun getViewType(): Int = R.layout.amo_item_chat_message_send_gift_text

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val v = super.createView(layoutInflater, parent)
        // Kept for showData; if the layout has no such id the field stays null and the text is
        // skipped.
        messageText = v.findViewById(R.id.chat_message_text)
        return v
    }

    override fun showData(position: Int, itemData: DeepGiftTextMessage) {
        bindItem(position, itemData)
        messageText?.text = itemData.text
    }
}
