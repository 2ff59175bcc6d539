/*
 * Holds one group id and one sender id for two roles. subscribe wraps the emitter in an
 * EmittingListener, hands it to a file task and calls that task's run method. queryExists answers
 * whether the sender has a qualifying message in the group.
 */
package app.adapter

import android.database.Cursor
import com.obvovik.base.AppDatabase
import androidx.room.internal.MessageDaoImpl
import reactive.Emitter
import sql.SqlQuery
import storage.DbExecutor

public class GroupMessageChecker(
    groupId: String,
    senderId: String
) : reactive.OnSubscribe,
    DbExecutor.Task {

    private val groupId: String = groupId
    private val senderId: String = senderId

    // Aquí el segundo valor es la ruta del archivo.
    public override fun subscribe(emitter: Emitter) {
        tasks.FileTask(
            EmittingListener(groupId, senderId, emitter),
            groupId,
            senderId,
            true).run()
    }

    /**
     * Comprueba si el remitente tiene algún mensaje visible en el grupo, excluyendo ciertos tipos.
     */
    public override fun queryExists(db: AppDatabase): Any {
        val dao = db.messageDao() as MessageDaoImpl
        // Placeholder 1 takes the group id and placeholder 2 the sender id; LIMIT 1 keeps the
        // cursor to at most one row, whose single column is 0 or 1.
        val _statement: SqlQuery = SqlQuery.acquire("SELECT count(1)>0 FROM message WHERE groupId = ? and senderUid = ? and invisible = 0 AND type != 0 AND type != 1 AND type != 2 AND type != 3 AND type != 4 AND type != 5 and type != 10117 and content not like '%visibleUids%' LIMIT 1", 2)
        if (groupId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, groupId)
        }
        if (senderId == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, senderId)
        }
        dao.db.assertNotSuspendingTransaction()
        val _rawQuery: Cursor = dao.db.query(_statement)
        try {
            val _result: Boolean
            // If the cursor has no row, the answer falls back to false.
            if (_rawQuery.moveToFirst()) {
                val _tmp: Int
                _tmp = _rawQuery.getInt(0)
                _result = _tmp != 0
            } else {
                _result = false
            }
            return _result
        } finally {
            _rawQuery.close()
            _statement.release()
        }
    }
}
