/*
 * Maps each integer chat item code to the holder class that draws it, by registering every pair on
 * the adapter passed in. The adapter keeps the table; this object holds no state, so calling it on
 * another adapter gives that adapter the same 41 entries. No code is registered twice. Codes 0-18
 * cover admin, time, game question, moment, reminder, relationship and gift rows. Codes 1001-1041
 * cover sent and received messages, and 1050-1053 cover privacy media, empty, feedback card and
 * transfer guide rows.
 */
package app.chat.holder

import app.chat.item.ReceiveVoiceRoomShareHolder
import app.chat.send.SendCallHolder
import app.chat.send.SendGifItem
import app.chat.send.SendGiftItem
import app.chat.send.SendTextTranslateHolder
import app.chat.send.SendVideoHolder
import app.chat.send.SendGameImageHolder
import app.chat.send.SendImageHolder
import app.chat.send.SendAudioHolder
import app.chat.send.SendRedPacketViewHolder
import app.chat.send.SendRiskGameHolder
import app.chat.send.SendVoiceRoomShareViewHolder
import app.chat.send.SendPrivacyMediaViewHolder
import app.chat.item.ReceiveVoiceViewHolder
import app.chat.item.ReceiveVideoHolder
import app.chat.item.ReceiveGiftViewHolder
import app.chat.item.ReceiveRedPacketViewHolder
import app.chat.item.ReceiveGiftTextItem
import app.chat.item.ReceiveVoiceCallViewHolder
import app.chat.item.VoiceCallItem
import app.chat.holder.EmptyHolder
import app.chat.item.GamePanelHolder
import app.chat.item.GameImageHolder
import app.chat.holder.AdminMessageViewHolder
import app.chat.holder.GameQuestionHolder
import app.chat.holder.MomentCardHolder
import app.chat.holder.MomentViewHolder
import app.diff.BaseRecyclerAdapter
import com.obvovik.app.feature.chat.viewholder.AmoChatMessageDeepRelationshipViewHolder as ChatMessageDeepRelationshipViewHolder
import com.obvovik.app.feature.chat.viewholder.AppTransferGuideViewHolder
import com.obvovik.app.feature.chat.viewholder.ChatMessageCallReminderViewHolder
import com.obvovik.app.feature.chat.viewholder.ChatMessageFeedbackCardViewHolder
import com.obvovik.app.feature.chat.viewholder.ChatMessageReceiveNormalGiftViewHolder
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveAudioViewHolder
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveDeepGiftViewHolder
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveGifImageViewHolder as ChatMessageReceiveGifViewHolder
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveImageViewHolder
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveTextWithTranslateViewHolder
import com.obvovik.app.feature.chat.viewholder.send.ChatMessageSendDeepGiftTextViewHolder
import com.obvovik.app.feature.chat.viewholder.send.ChatMessageSendDeepGiftViewHolder

object ChatViewHolderRegistry {

    @JvmStatic
    fun registerViewHolders(adapter: BaseRecyclerAdapter<*>) {
        // Code 1 binds StyledTextMessage rows. The holder's own getViewType returns a layout id,
        // not this code.
        adapter.registerItemBinder(0, AdminMessageViewHolder::class.java, 10)
        adapter.registerItemBinder(1, AdminTextViewHolder::class.java, 10)

        // Most entries pass 10 as the third argument; MomentCardHolder is the only one given 1.
        adapter.registerItemBinder(10, TimeViewHolder::class.java, 10)
        adapter.registerItemBinder(11, GameQuestionHolder::class.java, 10)
        adapter.registerItemBinder(12, MomentCardHolder::class.java, 1)

        // Codes 15-17 are the only entries given 3 as the third argument; code 18 goes back to 10.
        adapter.registerItemBinder(15, ChatMessageCallReminderViewHolder::class.java, 3)
        adapter.registerItemBinder(16, MomentViewHolder::class.java, 3)
        adapter.registerItemBinder(17, ChatMessageDeepRelationshipViewHolder::class.java, 3)
        adapter.registerItemBinder(18, ChatMessageReceiveNormalGiftViewHolder::class.java, 10)
        // These two codes are registered here, out of numeric order, ahead of the message codes.
        adapter.registerItemBinder(1052, ChatMessageFeedbackCardViewHolder::class.java, 10)
        adapter.registerItemBinder(1053, AppTransferGuideViewHolder::class.java, 10)
        // Sent-message holders. In most pairs the send holder takes the odd code and the matching
        // receive holder the next even one: 1001/1002 text, 1003/1004 image, 1005/1006 audio and
        // 1019/1020 red packet.
        adapter.registerItemBinder(1001, SendTextTranslateHolder::class.java, 10)
        adapter.registerItemBinder(1009, SendCallHolder::class.java, 10)
        adapter.registerItemBinder(1003, SendImageHolder::class.java, 10)
        adapter.registerItemBinder(1015, SendGameImageHolder::class.java, 10)
        adapter.registerItemBinder(1017, SendRiskGameHolder::class.java, 10)
        adapter.registerItemBinder(1005, SendAudioHolder::class.java, 10)
        adapter.registerItemBinder(1011, SendVideoHolder::class.java, 10)
        adapter.registerItemBinder(1007, SendGiftItem::class.java, 10)
        adapter.registerItemBinder(1019, SendRedPacketViewHolder::class.java, 10)
        adapter.registerItemBinder(1021, SendGifItem::class.java, 10)
        adapter.registerItemBinder(1033, ChatMessageSendDeepGiftViewHolder::class.java, 10)
        adapter.registerItemBinder(1035, ChatMessageSendDeepGiftTextViewHolder::class.java, 10)
        adapter.registerItemBinder(1040, SendVoiceRoomShareViewHolder::class.java, 10)
        adapter.registerItemBinder(1050, SendPrivacyMediaViewHolder::class.java, 10)
        // Received-message holders, the even partners of the codes above. 1037 and 1038 have no
        // odd partner, and 1041 follows the even send code 1040.
        adapter.registerItemBinder(1002, ChatMessageReceiveTextWithTranslateViewHolder::class.java, 10)
        adapter.registerItemBinder(1010, ReceiveVoiceViewHolder::class.java, 10)
        adapter.registerItemBinder(1004, ChatMessageReceiveImageViewHolder::class.java, 10)
        adapter.registerItemBinder(1016, GameImageHolder::class.java, 10)
        adapter.registerItemBinder(1018, GamePanelHolder::class.java, 10)
        adapter.registerItemBinder(1006, ChatMessageReceiveAudioViewHolder::class.java, 10)
        adapter.registerItemBinder(1012, ReceiveVideoHolder::class.java, 10)
        adapter.registerItemBinder(1008, ReceiveGiftViewHolder::class.java, 10)
        adapter.registerItemBinder(1020, ReceiveRedPacketViewHolder::class.java, 10)
        adapter.registerItemBinder(1022, ChatMessageReceiveGifViewHolder::class.java, 10)
        adapter.registerItemBinder(1034, ChatMessageReceiveDeepGiftViewHolder::class.java, 10)
        adapter.registerItemBinder(1036, ReceiveGiftTextItem::class.java, 10)
        adapter.registerItemBinder(1037, ReceiveVoiceCallViewHolder::class.java, 10)
        adapter.registerItemBinder(1038, VoiceCallItem::class.java, 10)
        adapter.registerItemBinder(1041, ReceiveVoiceRoomShareHolder::class.java, 10)
        // Code 1051 sits between 1050 privacy media and the 1052-1053 rows registered earlier.
        adapter.registerItemBinder(1051, EmptyHolder::class.java, 10)
    }
}
