package app.im.convert

import app.function.ApplyFunction
import app.functional.Supplier
import com.netease.nimlib.d.d.h.l
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.session.k
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNoticeListJsonEvent

/**
 * One class serves several roles; flag picks the branch in transform, while the other overrides
 * ignore it.
 */
class MessageConverter(@JvmField val flag: Int) : Supplier<Any>, ApplyFunction<Any, Any>,
    e.a, JsonData.u1b19u1b15u1b18u1b15u1b18u1b19_2 {
    override fun get(): Any {
        // The read holds the lock on mList so a writer that also locks it cannot change the list
        // mid-copy.
        return synchronized(ConversationListData.instance.mList) {
            // Items that are not MainConversationItem are skipped, so the result can be shorter
            // than mList; an empty list gives an empty result.
            val filterIsInstance =
                ConversationListData.instance.mList.filterIsInstance<MainConversationItem>()
            val arrayList = ArrayList<Any?>(filterIsInstance.size)
            for (mainConversationItem in filterIsInstance) {
                arrayList.add(mainConversationItem.entity)
            }
            arrayList
        }
    }

    override fun apply(jsonData: Any): Any {
        // A null or non-JsonData input gives a null or a ClassCastException here rather than a
        // label.
        return LabelsEvent.TitleLabel.createTextLabel(jsonData as JsonData?)
    }

    override fun transform(input: Any): Any {
        return when (flag) {
            // Every flag other than 1 casts to IMMessage, so a wrong input type fails with
            // ClassCastException.
            1 -> l.ᬙᬕᬘᬕᬘᬙ(input as MsgTypeEnum)
            else -> k.ᬙᬕᬘᬕᬘᬘ(input as IMMessage)
        }
    }

    override fun ᬕᬘᬙᬘᬙ(jsonData: JsonData): Any? {
        return LantaRenNoticeListJsonEvent.parseNotice(jsonData)
    }

    /**
     * Flags 3, 4 and 5 all fall into the IMMessage branch of transform; only 1 differs there.
     */
    companion object {
        @JvmField
        val MSG_TYPE: MessageConverter = MessageConverter(1)
        @JvmField
        val IM_MESSAGE: MessageConverter = MessageConverter(2)
        @JvmField
        val ROOM_NOTICE: MessageConverter = MessageConverter(4)
        @JvmField
        val LIST: MessageConverter = MessageConverter(3)
        @JvmField
        val CONVERSATION: MessageConverter = MessageConverter(5)
    }
}
