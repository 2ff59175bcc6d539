package chatpaging

import app.entity.MessageEntity
import dbtask.DbTasks
import message.AppMessage as ChatMessage

/**
 * Where MessageListData's pagers (ChatSession) read a chat's stored messages: the chat's visible rows
 * of the message table. MessageListData.activity holds the one start-up sets (setMessageLoader); a
 * pager made while none is set reads the table through this class itself.
 */
open class AvatarDecorationUpdatePush {

    /** The chat's visible stored messages, newest first. */
    open fun loadStoredMessages(chatId: String): List<ChatMessage> {
        val rows = DbTasks.submit<List<MessageEntity>>(DbTasks.Task2 { db -> db.messageDao().getMessagesByChatId(chatId, -1) })
        return rows.map { ChatMessage(it) }
    }

    /** One page of a chat: its messages, oldest first, and the list position the update points at. */
    class PageResult(@JvmField val messages: List<ChatMessage>, @JvmField val total: Int)
}
