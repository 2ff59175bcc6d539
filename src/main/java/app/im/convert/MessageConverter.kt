package app.im.convert

import app.function.ApplyFunction
import app.functional.Supplier
import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNotice

/**
 * One class serves several roles (the conversation entities' supplier, the label mapper, the room
 * notice parser); no override reads flag, so the instances differ only by name.
 */
class MessageConverter(@JvmField val flag: Int) : Supplier<Any>, ApplyFunction<Any, Any>,
    JsonData.ObjectConverter {
    override fun get(): Any {
        // The read holds the lock on conversationItems so a writer that also locks it cannot change
        // the list mid-copy.
        return synchronized(ConversationListData.instance.conversationItems) {
            // Items that are not MainConversationItem are skipped, so the result can be shorter
            // than conversationItems; an empty list gives an empty result.
            val filterIsInstance =
                ConversationListData.instance.conversationItems.filterIsInstance<MainConversationItem>()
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
        return LabelsEvent.TextLabel(jsonData as JsonData)
    }

    override fun convert(jsonData: JsonData): Any? {
        return LantaRenNotice(jsonData)
    }

    /**
     * One instance per role its callers name.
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
