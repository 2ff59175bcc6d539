/*
 * Binds a received deep-relationship gift message into its row view. createView looks up the four
 * child views once and keeps them in fields, so it has to run before showData; until then the
 * fields are null and every safe call in showData does nothing. showData first hands the message
 * to bindData and fills the avatar. It then picks the caption and background from the message's
 * response flag and level, and the gift picture from its gift code.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.GiftMessage
import app.engine.AppResources
import app.avatar.drawee.bindAvatar
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.heyo.R

class ChatMessageReceiveDeepGiftViewHolder : ChatReceiveSendHolder<GiftMessage>() {

    private var contentText: TextView? = null

    private var avatar: SimpleDraweeView? = null

    private var giftImage: ImageView? = null

    private var backgroundImage: ImageView? = null

    override fun getViewType(): Int {
        return R.layout.amo_item_chat_message_receive_gift
    }

    /**
     * The ids below are looked up in the view returned by the base holder; an id missing from that
     * view leaves its field null and its binding step skipped.
     */
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val v = super.createView(layoutInflater, parent)
        backgroundImage = v.findViewById(R.id.imgBg)
        contentText = v.findViewById(R.id.tv_content)
        avatar = v.findViewById(R.id.ivLeftAvatar)
        giftImage = v.findViewById(R.id.imgGift)
        return v
    }

    override fun showData(position: Int, itemData: GiftMessage) {
        bindData(position, itemData)
        avatar?.bindAvatar(
            user = itemData.user, size = 56,
            circle = true,
            borderWidth = 1,
            borderColorRes = R.color.colorWhiteNinetyOpacity
        )

        avatar?.let {
            it.setOnClickInterceptListener { }
        }
        // The response flag selects between two captions and two background pairs; within each
        // pair level 1 takes the first drawable and every other level, such as 0 or 2, takes the
        // second.
        if (itemData.response) {
            contentText?.let {
                it.text = AppResources.getStringRes(R.string.yes_we_can)
            }
            backgroundImage?.let {
                it.setImageResource(
                    if (itemData.level == 1) {
                        R.drawable.chat_deep_relationship_return_gift_to_me_bg
                    } else R.drawable.chat_deep_relationship_return_gift_to_me_bg2
                )
            }

        } else {
            contentText?.let {
                it.text = AppResources.getStringRes(R.string.can_we_get_more_intimate)
            }
            backgroundImage?.let {
                it.setImageResource(
                    if (itemData.level == 1) {
                        R.drawable.chat_deep_relationship_send_gift_to_me_bg
                    } else R.drawable.chat_deep_relationship_send_gift_to_me_bg2
                )
            }
        }
        // Four gift codes map to their own drawable; any other code falls back to the same
        // drawable as MAN_FL_GIFT, so an unknown code still shows an image.
        val resId = when (itemData.gift) {
            "MAN_FL_GIFT" -> {
                R.drawable.depth_relationships_cell_gift_girl
            }
            "MAN_FL_GIFT_2" -> {
                R.drawable.depth_relationships_cell_gift_girl2
            }
            "WOMAN_QKL_GIFT" -> {
                R.drawable.depth_relationships_cell_gift_boy
            }
            "WOMAN_QKL_GIFT_2" -> {
                R.drawable.depth_relationships_cell_gift_boy2
            }
            else -> {
                R.drawable.depth_relationships_cell_gift_girl
            }
        }
        giftImage?.let {
            it.setImageResource(resId)
        }
    }
}
