/*
 * Binds each online user entry into a row, starting from an empty list: avatar, nickname, the
 * online message text, and a VIP label shown only when the entry's VIP type string is non-empty.
 */
package app.online.adapter

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.OnlineUserBinding
import app.util2.loadWithFade
import app.util2.setVisible as visible
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.conversation.event.OnlineChatListEvent

class OnlineUserAdapter :
    BaseViewBindingAdapter<OnlineUserBinding, OnlineChatListEvent.OnlineUserInfo>(mutableListOf()) {

    override fun convert(holder: ViewBindingHolder<OnlineUserBinding>, item: OnlineChatListEvent.OnlineUserInfo) {
        val binding = holder.viewBinding
        val onlineUserInfo = item

        binding.ivAvatar.loadWithFade(onlineUserInfo.data.user.avatar)
        binding.tvNickname.text = onlineUserInfo.data.user.name
        binding.tvDesc.text = onlineUserInfo.onlineMessage
        // Visibility is set on every bind, so a reused row does not keep the previous user's
        // label.
        binding.ivVipLabel.visible(onlineUserInfo.data.vipType.isNotEmpty())
    }
}
