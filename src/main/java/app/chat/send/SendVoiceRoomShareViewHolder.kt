/*
 * Sent voice-room share row that only supplies its layout; ChatMessageShareBaseViewHolder does the
 * binding of LantaRenInviteMessage.
 */
package app.chat.send

import app.chat.message5.LantaRenInviteMessage
import com.obvovik.app.feature.chat.viewholder.ChatMessageShareBaseViewHolder
import com.obvovik.heyo.R

class SendVoiceRoomShareViewHolder : ChatMessageShareBaseViewHolder<LantaRenInviteMessage>() {

    override fun getViewType(): Int {
        return R.layout.item_chat_send_voice_room_share
    }
}
