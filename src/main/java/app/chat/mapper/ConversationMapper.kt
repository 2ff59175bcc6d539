package app.chat.mapper

import android.database.Cursor
import android.util.Base64
import androidx.fragment.app.Fragment
import app.conversation.dao.ConversationDaoImpl
import app.db.query.SqlQuery
import app.db.util.CursorIndex
import app.entity.Conversation
import app.function.ApplyFunction
import app.function.ApplyPair
import app.gift.GiftPageFragment
import app.model.TaskModel
import app.priority.PriorityMapper
import app.store.EventStore
import app.task.Tasks
import app.text.TextItem
import com.google.android.datatransport.Priority
import com.netease.nimlib.session.IMMessageImpl
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.event.gift.GiveGiftAndSendMessageEvent
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.rating.event.InAppReviewFeedbackOptionsEvent
import com.obvovik.base.AppDatabase
import conversation.list.item.SortableItem
import conversation.list.item.SortableItemFactory

/**
 * Shared implementation of several single-method callbacks; [kind] selects what [apply] does.
 */
class ConversationMapper(
    @JvmField val kind: Int
) : EventStore.ConversationLoader, e.a, ApplyFunction<Any?, Any?>, ApplyPair,
    JsonData.u1b19u1b15u1b18u1b15u1b18u1b19_2, Tasks.Task2 {

    override fun apply(item: Any?): Any? {
        return when (kind) {
            1 -> {
                val cursor = item as Cursor
                val list = ArrayList<Any?>()
                // Columns: 1 = value, 2 = priority, 3 = Base64-encoded bytes
                while (cursor.moveToNext()) {
                    val builder = SortableItemFactory.create()
                    builder.setValue(cursor.getString(1))
                    // The stored integer is turned into a Priority by PriorityMapper rather than
                    // used directly.
                    val priority: Priority = PriorityMapper.toPriority(cursor.getInt(2))
                    val itemBuilder = builder as SortableItem.Builder
                    itemBuilder.priority = priority
                    val ss = cursor.getString(3)
                    // A null column stays null instead of being decoded; flag 0 is Base64.DEFAULT,
                    // which accepts line breaks in the stored text.
                    itemBuilder.bytes = if (ss == null) null else Base64.decode(ss, 0)
                    list.add(itemBuilder.build())
                }
                list
            }
            3 -> GiveGiftAndSendMessageEvent.createNormalGift(item as JsonData?)
            4 -> UserHomePageEvent.createUserHome(item as JsonData?)
            // Unlike kinds 3 and 4, the cast here is to a non-null JsonData, so a null input
            // throws instead of being passed on.
            5 -> TaskModel.toDataMapper(item as JsonData)
            8 -> TextItem(item as String)
            else -> {
                val entity = item as Conversation
                // Only conversations whose type is exactly "SINGLE" become list items; any other
                // type, or a null type, yields null, so callers of this mapping must expect null
                // results.
                if (entity.type == "SINGLE") MainConversationItem(entity) else null
            }
        }
    }

    override fun apply(database: AppDatabase): Any? {
        val dao = database.conversationDao() as ConversationDaoImpl
        // Rows come newest first by lastUpdateTime; ROWID ASC breaks ties, so conversations with
        // equal times keep insertion order and the list order is stable between loads.
        val query = SqlQuery.acquire("SELECT * FROM conversation ORDER BY lastUpdateTime DESC, ROWID ASC", 0)
        dao.db.beforeQuery()
        val cursor = dao.db.query(query)
        val list = try {
            // Column indexes are looked up once by name before the loop, so the mapping does not
            // depend on the column order that SELECT * returns.
            val chatIdIndex = CursorIndex.columnIndex(cursor, "chatId")
            val typeIndex = CursorIndex.columnIndex(cursor, "type")
            val nameIndex = CursorIndex.columnIndex(cursor, "name")
            val iconIndex = CursorIndex.columnIndex(cursor, "icon")
            val toUidIndex = CursorIndex.columnIndex(cursor, "toUid")
            val toUserAccidIndex = CursorIndex.columnIndex(cursor, "toUserAccid")
            val groupIdIndex = CursorIndex.columnIndex(cursor, "groupId")
            val lastMessageIdIndex = CursorIndex.columnIndex(cursor, "lastMessageId")
            val lastUpdateTimeIndex = CursorIndex.columnIndex(cursor, "lastUpdateTime")
            val topWeightIndex = CursorIndex.columnIndex(cursor, "topWeight")
            val unreadCountIndex = CursorIndex.columnIndex(cursor, "unreadCount")
            val statusIndex = CursorIndex.columnIndex(cursor, "status")
            val mentionCountIndex = CursorIndex.columnIndex(cursor, "mentionCount")
            val extIndex = CursorIndex.columnIndex(cursor, "ext")
            val newLabelIndex = CursorIndex.columnIndex(cursor, "newLabel")
            val vipTypeIndex = CursorIndex.columnIndex(cursor, "vipType")
            val depthStatusIndex = CursorIndex.columnIndex(cursor, "depthStatus")
            val depthLevelIndex = CursorIndex.columnIndex(cursor, "depthLevel")
            val nameColorIndex = CursorIndex.columnIndex(cursor, "nameColor")
            val targetAiFlagIndex = CursorIndex.columnIndex(cursor, "targetAiFlag")
            val targetAiOnlineFlagIndex = CursorIndex.columnIndex(cursor, "targetAiOnlineFlag")
            val createFromIndex = CursorIndex.columnIndex(cursor, "createFrom")
            val customTagIndex = CursorIndex.columnIndex(cursor, "customTag")
            // Sizing the list to cursor.count avoids regrowth, since every row becomes exactly one
            // entity.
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
                // Boolean columns are stored as integers; any nonzero value reads as true, for
                // example 2 becomes true and 0 false.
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

    override fun apply(o: Any?, o1: Any?): Any? {
        val fragment: Fragment = o as GiftPageFragment
        // The second argument must be an Int, otherwise the cast throws, although its value is not
        // used in the result.
        o1 as Int
        return fragment.toString()
    }

    override fun transform(item: Any?): Any? {
        return com.netease.nimlib.d.c.j.e.ᬙᬕᬘᬕᬘᬙ(item as IMMessageImpl?)
    }

    override fun ᬕᬘᬙᬘᬙ(data: JsonData?): Any? {
        return InAppReviewFeedbackOptionsEvent.fromJson(data)
    }

    companion object {
        /**
         * Each shared instance fixes one kind at creation; the number passed in decides which
         * branch of apply runs.
         */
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
