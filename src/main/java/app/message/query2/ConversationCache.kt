package app.message.query2

import android.database.Cursor
import android.text.TextUtils
import app.entity.Conversation
import com.obvovik.base.AppDatabase
import dbtask.DbTasks
import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in user's conversation rows kept in memory, keyed by chat id, with the look-ups
 * from the other user's uid or the IM vendor's session id (toUserAccid) to the chat id.
 * Misses are read from the "conversation" table on the database thread.
 */
object ConversationCache {

    @JvmField
    val instance: ConversationCache = this

    private val byChatId = ConcurrentHashMap<String, Conversation>()

    @JvmStatic
    fun getInstance(): ConversationCache = this

    /** The conversation row of [chatId], or null when there is none. */
    fun getEntity(chatId: String?): Conversation? {
        if (TextUtils.isEmpty(chatId)) return null
        byChatId[chatId!!]?.let { return it }
        val loaded = queryOne("SELECT * FROM conversation WHERE chatId = ? LIMIT 1", chatId) ?: return null
        put(loaded)
        return loaded
    }

    /** The chat id of the one-to-one chat with [key] (a uid or an IM vendor session id), or null. */
    fun getChatId(key: String?): String? {
        if (TextUtils.isEmpty(key)) return null
        for (conversation in byChatId.values) {
            if (key == conversation.toUid || key == conversation.toUserAccid) return conversation.chatId
        }
        val loaded = queryOne(
            "SELECT * FROM conversation WHERE toUid = ? OR toUserAccid = ? LIMIT 1", key!!, key
        ) ?: return null
        put(loaded)
        return loaded.chatId
    }

    /** The chat id the IM vendor's session id [unique] (a peer's account, or a group's team id) belongs to, or null. */
    fun getKeyByEntity(unique: String?): String? {
        getChatId(unique)?.let { return it }
        if (TextUtils.isEmpty(unique)) return null
        val group = queryOne("SELECT * FROM conversation WHERE groupId = ? LIMIT 1", unique!!) ?: return null
        put(group)
        return group.chatId
    }

    fun put(conversation: Conversation) {
        if (!TextUtils.isEmpty(conversation.chatId)) {
            byChatId[conversation.chatId] = conversation
        }
    }

    fun remove(chatId: String?) {
        if (chatId != null) byChatId.remove(chatId)
    }

    fun all(): List<Conversation> = ArrayList(byChatId.values)

    fun clear() = byChatId.clear()

    /** Runs a parameterised SELECT on the database thread; null when nothing matches or no user database is open. */
    internal fun queryOne(sql: String, vararg args: String): Conversation? =
        queryAll(sql, *args).firstOrNull()

    @Suppress("UNCHECKED_CAST")
    fun queryAll(sql: String, vararg args: String): List<Conversation> {
        if (AppDatabase.HOLDER == null) return emptyList()
        return DbTasks.query(DbTasks.Query { db ->
            val rows = ArrayList<Conversation>()
            val cursor = db.openHelper.readableDatabase.query(sql, arrayOf<Any?>(*args))
            try {
                while (cursor.moveToNext()) rows.add(readRow(cursor))
            } finally {
                cursor.close()
            }
            rows
        }) as List<Conversation>
    }

    /** One "conversation" row; columns are named as the entity's fields. */
    internal fun readRow(cursor: Cursor): Conversation {
        val row = Conversation()
        fun str(name: String): String? = cursor.getColumnIndex(name).let { if (it < 0 || cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String): Long = cursor.getColumnIndex(name).let { if (it < 0) 0L else cursor.getLong(it) }
        fun int(name: String): Int = cursor.getColumnIndex(name).let { if (it < 0) 0 else cursor.getInt(it) }
        row.chatId = str("chatId") ?: ""
        row.type = str("type")
        row.name = str("name")
        row.icon = str("icon")
        row.toUid = str("toUid")
        row.toUserAccid = str("toUserAccid")
        row.groupId = str("groupId")
        row.lastMessageId = str("lastMessageId")
        row.lastUpdateTime = long("lastUpdateTime")
        row.topWeight = long("topWeight")
        row.unreadCount = int("unreadCount")
        row.status = int("status")
        row.mentionCount = int("mentionCount")
        row.ext = str("ext")
        row.newLabel = int("newLabel") != 0
        row.vipType = str("vipType")
        row.depthStatus = int("depthStatus")
        row.depthLevel = int("depthLevel")
        row.nameColor = int("nameColor") != 0
        row.targetAiFlag = int("targetAiFlag") != 0
        row.targetAiOnlineFlag = int("targetAiOnlineFlag") != 0
        row.createFrom = str("createFrom")
        row.customTag = str("customTag")
        return row
    }
}
