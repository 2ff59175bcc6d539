package app.chat.item

import app.chat.message.UnknownMessage
import com.obvovik.app.feature.chat.viewholder.ChatMessageShareBaseViewHolder
import com.obvovik.heyo.R

/**
 * Received voice room invite (message type 1041, the counterpart of the sent 1040 row
 * app.chat.send.SendVoiceRoomShareViewHolder); the share binding comes from the base class, this class gives
 * the layout.
 */
class ReceiveVoiceRoomShareHolder : ChatMessageShareBaseViewHolder<UnknownMessage>() {

    override fun getViewType(): Int {
        return R.layout.item_chat_receive_voice_room_share
    }
}
