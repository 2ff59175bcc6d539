/*
 * Draws the sender's row for a deep-relationship gift: createView keeps the background image and
 * content text views, and showData, after bindItem fills the shared send-status parts, picks one
 * of two texts by the response flag and one of four backgrounds by response and level.
 */
package com.obvovik.app.feature.chat.viewholder.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.GiftMessage
import app.engine.AppResources
import com.obvovik.heyo.R

/**
 * Sent deep-relationship gift (view type 1033): the sender's side of
 * ChatMessageReceiveDeepGiftViewHolder (1034), same texts and backgrounds by response and level.
 */
class ChatMessageSendDeepGiftViewHolder : ChatSendStatusViewHolder<GiftMessage>() {

    private var contentText: TextView? = null

    private var backgroundImage: ImageView? = null

    override fun getViewType(): Int {
        return R.layout.amo_item_chat_message_send_gift
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val v = super.createView(layoutInflater, parent)
        backgroundImage = v.findViewById(R.id.imgBg)
        contentText = v.findViewById(R.id.tv_content)
        return v
    }

    override fun showData(position: Int, itemData: GiftMessage) {
        bindItem(position, itemData)
        // A response gift gets the agreeing text and a return-gift background, and any other gift
        // gets the asking text and a send-gift background; only level 1 uses the first background,
        // so response true with level 1 gives return_gift_to_me_bg and response false with level 2
        // gives send_gift_to_me_bg2.
        if (itemData.response) {
            contentText?.text = AppResources.getStringRes(R.string.yes_we_can)
            backgroundImage?.setImageResource(
                if (itemData.level == 1) R.drawable.chat_deep_relationship_return_gift_to_me_bg
                else R.drawable.chat_deep_relationship_return_gift_to_me_bg2
            )
        } else {
            contentText?.text = AppResources.getStringRes(R.string.can_we_get_more_intimate)
            backgroundImage?.setImageResource(
                if (itemData.level == 1) R.drawable.chat_deep_relationship_send_gift_to_me_bg
                else R.drawable.chat_deep_relationship_send_gift_to_me_bg2
            )
        }
    }
}
