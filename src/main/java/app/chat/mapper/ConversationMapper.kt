/*
 * Wraps several unrelated one-method callback interfaces in one class. The integer kind is fixed
 * at construction and picks what the single-argument apply builds from its input. The companion
 * object's shared instances differ only in that kind. The two-argument apply, convert and
 * queryMessages never read kind, so they behave the same on every instance. queryMessages loads
 * the whole conversation table into Conversation entities, which the default branch of apply can
 * then turn into list items.
 */
package app.chat.mapper

import android.database.Cursor
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.room.internal.ConversationDaoImpl
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import app.entity.Conversation
import app.function.ApplyFunction
import app.function.BiApplyFunction
import com.obvovik.app.feature.gift.fragment.AbsGiftFragment
import com.obvovik.app.feature.feedback.datamodels.history.FeedbackItem
import app.text.TextItem
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.event.user.label.LabelsEvent
import dbtask.DbTasks
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import com.obvovik.base.AppDatabase

/**
 * Shared implementation of several single-method callbacks; [kind] selects what [apply] does.
 */
class ConversationMapper(
    @JvmField val kind: Int
) : ApplyFunction<Any?, Any?>, BiApplyFunction<Any?, Any?, Any?>,
    JsonData.ObjectConverter, DbTasks.Query {

    /**
     * Kinds 3, 4, 5 and 8 wrap the input directly, and every other kind (1, 2, 6, 7, 9 and 10)
     * falls to the else branch. An input of the wrong type throws rather than returning null.
     */
    override fun apply(item: Any?): Any? {
        return when (kind) {
            3 -> NormalGift(0, item as JsonData)
            4 -> LabelsEvent.TitleLabel(item as JsonData)
            5 -> FeedbackItem(item as JsonData)
            8 -> TextItem(item as String)
            else -> {
                // Only a conversation whose type is exactly "SINGLE" yields a
                // MainConversationItem. Any other type, including a null type, maps to null, so
                // callers get null for each filtered-out entity.
                val entity = item as Conversation
                if (entity.type == "SINGLE") MainConversationItem(entity) else null
            }
        }
    }

    /**
     * Blocks the calling thread while it reads every conversation row, newest lastUpdateTime
     * first. Rows with equal times come out in ascending ROWID order.
     */
    override fun queryMessages(database: AppDatabase): Any? {
        val dao = database.userDao() as ConversationDaoImpl
        // The argument count is zero because the SQL has no bind parameters.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM conversation ORDER BY lastUpdateTime DESC, ROWID ASC", 0)
        // Room throws here if this thread is inside a coroutine-based transaction, where a
        // blocking query like this one is not allowed.
        dao.database.assertNotSuspendingTransaction()
        val cursor = dao.database.query(query)
        val list = try {
            // Column positions are looked up once, before the loop. Any missing column throws, so
            // a table lacking one of these names fails before any row is read.
            val chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon")
            val toUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUid")
            val toUserAccidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUserAccid")
            val groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId")
            val lastMessageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageId")
            val lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime")
            val topWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topWeight")
            val unreadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount")
            val statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status")
            val mentionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionCount")
            val extIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ext")
            val newLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newLabel")
            val vipTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipType")
            val depthStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depthStatus")
            val depthLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depthLevel")
            val nameColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameColor")
            val targetAiFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetAiFlag")
            val targetAiOnlineFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetAiOnlineFlag")
            val createFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createFrom")
            val customTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customTag")
            // Presized to the cursor's row count so the list does not regrow. An empty table
            // yields an empty list, never null.
            val rows = ArrayList<Conversation>(cursor.count)
            while (cursor.moveToNext()) {
                val entity = Conversation()
                entity.chatId = cursor.getString(chatIdIndex)
                entity.type = cursor.getString(typeIndex)
                entity.name = cursor.getString(nameIndex)
                entity.icon = cursor.getString(iconIndex)
                entity.toUid = cursor.getString(toUidIndex)
                entity.toUserAccid = cursor.getString(toUserAccidIndex)
                entity.groupId = cursor.getString(groupIdIndex)
                entity.lastMessageId = cursor.getString(lastMessageIdIndex)
                entity.lastUpdateTime = cursor.getLong(lastUpdateTimeIndex)
                entity.topWeight = cursor.getLong(topWeightIndex)
                entity.unreadCount = cursor.getInt(unreadCountIndex)
                entity.status = cursor.getInt(statusIndex)
                entity.mentionCount = cursor.getInt(mentionCountIndex)
                entity.ext = cursor.getString(extIndex)
                // SQLite has no boolean type, so integer flag columns read as true for any nonzero
                // value (1 or 2, for example) and false only for 0. nameColor, targetAiFlag and
                // targetAiOnlineFlag follow the same rule.
                entity.newLabel = cursor.getInt(newLabelIndex) != 0
                entity.vipType = cursor.getString(vipTypeIndex)
                entity.depthStatus = cursor.getInt(depthStatusIndex)
                entity.depthLevel = cursor.getInt(depthLevelIndex)
                entity.nameColor = cursor.getInt(nameColorIndex) != 0
                entity.targetAiFlag = cursor.getInt(targetAiFlagIndex) != 0
                entity.targetAiOnlineFlag = cursor.getInt(targetAiOnlineFlagIndex) != 0
                entity.createFrom = cursor.getString(createFromIndex)
                entity.customTag = cursor.getString(customTagIndex)
                rows.add(entity)
            }
            rows
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * The second argument is only cast, which throws unless it is an Int. Its value never reaches
     * the result, which is the fragment's toString.
     */
    override fun apply(o: Any?, o1: Any?): Any? {
        val fragment: Fragment = o as AbsGiftFragment<*>
        o1 as Int
        return fragment.toString()
    }

    /**
     * A null JsonData throws NullPointerException at the non-null assertion instead of producing a
     * FeedbackOption.
     */
    override fun convert(data: JsonData?): Any? {
        return FeedbackOption(data!!)
    }

    /**
     * Each constant is one shared instance per kind. Going by the apply branches, only
     * GIFT_EVENT_MAPPER, USER_HOME_MAPPER, JSON_DATA_MAPPER and CHAT_ID_MAPPER build something
     * other than the conversation item.
     */
    companion object {
        @JvmField
        val CONVERSATION_CURSOR = ConversationMapper(1)
        @JvmField
        val PASSTHROUGH_MAPPER = ConversationMapper(2)
        @JvmField
        val GIFT_EVENT_MAPPER = ConversationMapper(3)
        @JvmField
        val USER_HOME_MAPPER = ConversationMapper(4)
        @JvmField
        val JSON_DATA_MAPPER = ConversationMapper(5)
        @JvmField
        val FRAGMENT_LABEL_MAPPER = ConversationMapper(6)
        @JvmField
        val ROOM_NAME_MAPPER = ConversationMapper(7)
        @JvmField
        val CHAT_ID_MAPPER = ConversationMapper(8)
        @JvmField
        val IM_MESSAGE_MAPPER = ConversationMapper(9)
        @JvmField
        val MESSAGE_TRANSFORMER = ConversationMapper(10)
    }
}
