/*
 * Binds each auto-fill item to a clickable text chip and a tips label. It picks the chip's text
 * color and background from the session token state, the item's chatNum and whether popTips is
 * non-empty. The tips label is hidden first on every bind and shown again only when popTips has
 * text.
 */
package com.obvovik.app.feature.chat.adapter

import app.adapter2.BaseViewBindingAdapter
import androidx.core.content.ContextCompat
import app.ui.binding.ChatAutoFillTextBinding
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.model.ChatAutoFillItem
import com.obvovik.heyo.R
import app.support.UserSession
import app.util2.ViewUtils

class ChatAutoFillAdapter : BaseViewBindingAdapter<ChatAutoFillTextBinding, ChatAutoFillItem>(ArrayList()) {

    override fun convert(holder: ViewBindingHolder<ChatAutoFillTextBinding>, item: ChatAutoFillItem) {
        val binding = holder.viewBinding
        binding.chatAutoFillText.text = item.text
        binding.chatAutoFillText.setOnClickInterceptListener(
            ChatAutoFillClickAction(
                binding, item, this@ChatAutoFillAdapter
            )
        )
        // Holders are reused, so this reset keeps a row without tips from showing a previous
        // item's tip.
        ViewUtils.hide(binding.tvLockTips)
        if (UserSession.instance.isTokenValid) {
            // With a valid token, chatNum 4 always gets color_333333 on the gradient background.
            // Other values get that style only when popTips is non-empty, and otherwise black text
            // on shape_chat_auto_fill.
            if (item.chatNum != 4) {
                val containsPop = !item.popTips.isNullOrEmpty()
                if (!containsPop) {
                    binding.chatAutoFillText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                    binding.chatAutoFillText.setBackgroundResource(R.drawable.shape_chat_auto_fill)
                } else {
                    binding.chatAutoFillText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    binding.chatAutoFillText.setBackgroundResource(R.drawable.bg_shape_gradient_chat_quick_reply_item_receptionist)
                }
            } else {
                binding.chatAutoFillText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                binding.chatAutoFillText.setBackgroundResource(R.drawable.bg_shape_gradient_chat_quick_reply_item_receptionist)
            }
        } else {
            // Without a valid token, every item gets white text on the normal background, whatever
            // its chatNum or popTips.
            binding.chatAutoFillText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.chatAutoFillText.setBackgroundResource(R.drawable.bg_shape_chat_quick_reply_item_normal)
        }
        val showTips = !item.popTips.isNullOrEmpty()
        if (showTips) {
            ViewUtils.show(binding.tvLockTips)
            binding.tvLockTips.text = item.popTips
        }
    }
}
