/*
 * Binds a gift message to one of two layouts in the same card: one for gifts the current user sent
 * and one for gifts they received. createView must run first, because showData reads the lateinit
 * binding. showData picks the visible half from isSentByMe and resolves the sender user. It then
 * fills that half with a tappable avatar that opens the user's detail page, a memo text and the
 * gift image.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.chat.message6.GiftMessage
import app.click.setClickAction
import app.diff.BaseItemHolder
import app.engine.AppEngine
import app.ui.binding.AmoItemChatMessageReceiveNormalGiftBinding
import app.util2.setVisible
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R

class ChatMessageReceiveNormalGiftViewHolder: BaseItemHolder<GiftMessage>() {
    /**
     * Reading this before createView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AmoItemChatMessageReceiveNormalGiftBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        this.binding = AmoItemChatMessageReceiveNormalGiftBinding.inflate(layoutInflater, parent, false)
        return this.binding.root
    }

    override fun showData(position: Int, itemData: GiftMessage) {
        binding.apply {

            // Both containers are set on each call, so exactly one of them is visible.
            clSendGift.setVisible(itemData.isSentByMe)
            clReceiveGift.setVisible(!itemData.isSentByMe)

            // Without a sender uid the message carries its own user
            val user = if (itemData.sendUid.isBlank()) {
                itemData.user
            } else {
                UserInfoDataProvider.ensureAndGetUser(itemData.sendUid)
            }

            if (itemData.isSentByMe) {
                ivLeftAvatarSend.setClickAction {
                    // The activity is looked up when the avatar is tapped, not when the item is
                    // bound; if there is none, the tap does nothing.
                    val activity = AppEngine.instance.activity ?: return@setClickAction
                    Router.instance.openUserDetail(activity, user, from = "chat")
                }
                // Both branches use the same avatar arguments and differ only in the target view.
                AvatarBinder.bindAvatar(ivLeftAvatarSend, user, 56, true, 1, R.color.colorWhiteNinetyOpacity)
                // The sender's half shows memo, while the receiver's half shows toUserMemo.
                tvContentSend.text = itemData.memo
                // The gift image loads from giftUrl with a size of 91, the same in both branches.
                AvatarBinder.applyRequest(imgGiftSend, ImageLoadParam.Builder()
                    .url(itemData.giftUrl)
                    .apply { size(91) }
                    .build()
                )
            } else {
                ivLeftAvatarReceive.setClickAction {
                    val activity = AppEngine.instance.activity ?: return@setClickAction
                    Router.instance.openUserDetail(activity, user, from = "chat")
                }
                AvatarBinder.bindAvatar(ivLeftAvatarReceive, user, 56, true, 1, R.color.colorWhiteNinetyOpacity)
                tvContentReceive.text = itemData.toUserMemo
                AvatarBinder.applyRequest(imgGiftReceive, ImageLoadParam.Builder()
                    .url(itemData.giftUrl)
                    .apply { size(91) }
                    .build()
                )
            }


        }
    }
}
