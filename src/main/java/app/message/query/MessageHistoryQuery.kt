/*
 * Gives one owner object four callback roles, and each entry point casts that owner to the type it
 * needs before doing its work. The database query reads up to ten visible messages sent by the
 * owner's user, newest first, and maps each row to a MessageEntity. The consumer resets a video
 * player's controls, the function passes a message to a router, and the network callback forwards
 * changes to the video engine. Only the owner is shared, so a wrong owner type fails with a
 * ClassCastException in whichever method casts it.
 */
package app.message.query

import android.database.Cursor
import android.view.View
import app.function.ApplyFunction
import io.reactivex.functions.Consumer
import app.chat.message6.MessageRouter
import app.entity.MessageEntity
import message.AppMessage
import androidx.room.util.CursorUtil
import androidx.room.internal.MessageDaoImpl
import dbtask.DbTasks
import androidx.room.RoomSQLiteQuery
import com.ss.bytertc.base.utils.NetworkConnectChangeReceiver
import com.ss.bytertc.engine.engineimpl.RTCVideoImpl
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.app.widget.player.MessageVideoPlayer
import com.obvovik.base.AppDatabase
import java.util.ArrayList
import java.util.Objects

// Shared callback adapter: each callback casts the owner it was created with and forwards to it.
class MessageHistoryQuery(@JvmField val owner: Any?) :
    NetworkConnectChangeReceiver.Callback, ApplyFunction<Any?, Any?>,
    DbTasks.Query, Consumer<Any?> {
    /**
     * Builds and runs the SQL through the DAO's database rather than a DAO query method. Throws
     * ClassCastException if owner is not the activity, and NullPointerException through !! if the
     * activity's user is null.
     */
    override fun queryMessages(database: AppDatabase): Any? {
        val activity = owner as UserLockPayActivity
        val i = UserLockPayActivity.INITIAL_INDEX
        val dao = database.messageDao()
        val uid = activity.user!!.uid
        val daoImpl = dao as MessageDaoImpl
        Objects.requireNonNull(daoImpl)
        // Argument 1 is the sender uid and argument 2 is the row limit. Rows with equal
        // displayTime are ordered by id, descending.
        val sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE senderUid = ? AND invisible = 0 ORDER BY displayTime DESC, id DESC limit ?", 2)
        // A null uid is bound as SQL NULL, and `senderUid = NULL` never matches in SQL, so that
        // case yields an empty list.
        if (uid == null) {
            sqlQuery.bindNull(1)
        } else {
            sqlQuery.bindString(1, uid)
        }
        // A limit of 10 caps the result, so the list holds between 0 and 10 entities.
        sqlQuery.bindLong(2, 10)
        // Room throws here if this thread is inside a suspending transaction, so the blocking
        // query below never runs there.
        daoImpl.__db.assertNotSuspendingTransaction()
        val cursor = daoImpl.__db.query(sqlQuery)
        try {
            // Each column index is looked up by name once, before the loop, and every row is then
            // read by position.
            val cid = CursorUtil.getColumnIndex(cursor, "id")
            val cid2 = CursorUtil.getColumnIndex(cursor, "localId")
            val cid3 = CursorUtil.getColumnIndex(cursor, "cid")
            val cid4 = CursorUtil.getColumnIndex(cursor, "senderUid")
            val cid5 = CursorUtil.getColumnIndex(cursor, "targetUid")
            val cid6 = CursorUtil.getColumnIndex(cursor, "type")
            val cid7 = CursorUtil.getColumnIndex(cursor, "time")
            val cid8 = CursorUtil.getColumnIndex(cursor, "content")
            val cid9 = CursorUtil.getColumnIndex(cursor, "mentionAll")
            val cid10 = CursorUtil.getColumnIndex(cursor, "mentioned")
            val cid11 = CursorUtil.getColumnIndex(cursor, "mentionListString")
            val cid12 = CursorUtil.getColumnIndex(cursor, "ioType")
            val cid13 = CursorUtil.getColumnIndex(cursor, "status")
            val cid14 = CursorUtil.getColumnIndex(cursor, "idType")
            val cid15 = CursorUtil.getColumnIndex(cursor, "chatId")
            val cid16 = CursorUtil.getColumnIndex(cursor, "syncPoint")
            val cid17 = CursorUtil.getColumnIndex(cursor, "payloadVersion")
            val cid18 = CursorUtil.getColumnIndex(cursor, "displayTime")
            val cid19 = CursorUtil.getColumnIndex(cursor, "invisible")
            val cid20 = CursorUtil.getColumnIndex(cursor, "invisibleLastContent")
            val cid21 = CursorUtil.getColumnIndex(cursor, "readReceipt")
            val cid22 = CursorUtil.getColumnIndex(cursor, "text")
            val cid23 = CursorUtil.getColumnIndex(cursor, "attributes")
            val cid24 = CursorUtil.getColumnIndex(cursor, "groupId")
            // The list is sized to the cursor's row count, which is at most the bound limit.
            val arrayList = ArrayList<Any?>(cursor.count)
            while (cursor.moveToNext()) {
                val messageEntity = MessageEntity()
                messageEntity.id = cursor.getString(cid)
                messageEntity.localId = cursor.getString(cid2)
                messageEntity.cid = cursor.getString(cid3)
                messageEntity.senderUid = cursor.getString(cid4)
                messageEntity.targetUid = cursor.getString(cid5)
                messageEntity.type = cursor.getInt(cid6)
                messageEntity.time = cursor.getLong(cid7)
                messageEntity.content = cursor.getString(cid8)
                // Booleans are stored as integers, and any nonzero value reads as true.
                messageEntity.mentionAll = cursor.getInt(cid9) != 0
                messageEntity.mentioned = cursor.getInt(cid10) != 0
                messageEntity.mentionListString = cursor.getString(cid11)
                messageEntity.ioType = cursor.getInt(cid12)
                messageEntity.status = cursor.getInt(cid13)
                messageEntity.idType = cursor.getInt(cid14)
                messageEntity.chatId = cursor.getString(cid15)
                messageEntity.syncPoint = cursor.getInt(cid16)
                messageEntity.payloadVersion = cursor.getInt(cid17)
                messageEntity.displayTime = cursor.getLong(cid18)
                messageEntity.invisible = cursor.getInt(cid19) != 0
                messageEntity.invisibleLastContent = cursor.getInt(cid20) != 0
                messageEntity.readReceipt = cursor.getInt(cid21)
                messageEntity.text = cursor.getString(cid22)
                messageEntity.attributes = cursor.getString(cid23)
                messageEntity.groupId = cursor.getString(cid24)
                arrayList.add(messageEntity)
            }
            return arrayList
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the query is released back
            // to Room's pool on every path.
            cursor.close()
            sqlQuery.release()
        }
    }

    /**
     * Ignores its argument and reads only the player's current state.
     */
    override fun accept(object2: Any?) {
        val messageVideoPlayer = owner as MessageVideoPlayer
        val mStartButton = messageVideoPlayer.mStartButton
        val mCurrentState: Int = messageVideoPlayer.mCurrentState
        // The start button is shown only in states 0, 6 and 7, so state 2 hides it. The top and
        // bottom containers are hidden in every case.
        messageVideoPlayer.setViewShowState(mStartButton, if ((mCurrentState == 0 || mCurrentState == 7) || mCurrentState == 6) View.VISIBLE else View.GONE)
        messageVideoPlayer.setViewShowState(messageVideoPlayer.mTopContainer, View.GONE)
        messageVideoPlayer.setViewShowState(messageVideoPlayer.mBottomContainer, View.GONE)
    }

    /**
     * Casts both owner and argument, so input that is not an AppMessage throws ClassCastException.
     */
    override fun apply(any: Any?): Any? {
        return (owner as MessageRouter).route((any as AppMessage))
    }

    /**
     * Passes the code and string unchanged to the static handler, with the owner as the engine
     * instance.
     */
    override fun call(i: Int, str: String?) {
        RTCVideoImpl.onNetworkChanged((owner as RTCVideoImpl), i, str)
    }
}
