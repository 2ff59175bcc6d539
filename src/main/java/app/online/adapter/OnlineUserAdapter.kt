package app.online.adapter

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.OnlineUserBinding as OnlineChatMessageBinding2
import app.util2.loadWithFade
import app.util2.setVisible as visible
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.conversation.event.OnlineChatListEvent

class OnlineUserAdapter :
    BaseViewBindingAdapter<OnlineChatMessageBinding2, OnlineChatListEvent.OnlineUserInfo>(mutableListOf()) {

    override fun convert(holder: ViewBindingHolder<OnlineChatMessageBinding2>, item: OnlineChatListEvent.OnlineUserInfo) {
        // Each item is assumed to be an online user entry held by a view binding holder; other
        // types throw on cast.
        val binding = holder.viewBinding
        val onlineUserInfo = item

        binding.ivAvatar.loadWithFade(onlineUserInfo.data.user.avatar)
        binding.tvNickname.text = onlineUserInfo.data.user.name
        binding.tvDesc.text = onlineUserInfo.onlineMessage
        // The VIP label shows only when the user's vip type text is non-empty.
        binding.ivVipLabel.visible(onlineUserInfo.data.vipType.isNotEmpty())
    }
}
