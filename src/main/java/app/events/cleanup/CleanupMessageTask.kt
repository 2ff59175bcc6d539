/*
 * Serves as several callbacks on one object, each casting the two constructor values to the type
 * it needs. It checks whether an event row exists for a context, deletes one message and records
 * any failure in a text buffer, and updates a message's depth status. A value of the wrong type
 * for a callback throws ClassCastException.
 */
package app.events.cleanup

import android.database.sqlite.SQLiteDatabase
import app.callback4.CursorHelpers
import app.chat.MessageItem
import androidx.room.internal.MessageDaoImpl
import dbtask.DbTasks
import message.AppMessage
import app.render.FrameRenderer
import app.session.ChatSession
import app.task.Task2
import com.facebook.GraphRequest
import com.obvovik.base.AppDatabase

class CleanupMessageTask(val activity: Any, val viewBinding: Any) :
    ChatMessageHandler.Callback,
    Task2.Callback,
    CursorHelpers.Callback,
    DbTasks.ReceiveCallback,
    GraphRequest.u1b15u1b18u1b19u1b18u1b18_2 {

    // Reports whether at least one event row exists for the context.
    override fun apply(input: Any): Any? {
        return (
            activity as CursorHelpers).run {
            // A null context id ends the run block with false, so no query is made.
            val contextId = getContextId(input as SQLiteDatabase, viewBinding as FrameRenderer)
                ?: return@run false

            // LIMIT 1 stops the scan at the first match, since only existence matters.
            val cursor = database().rawQuery(
                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString())
            )
            CursorHelpers.withCursor(cursor, ChatSession.ACTION_3)
        }
    }

    override fun onReceive(database: AppDatabase) {
        (activity as MessageItem).apply {
            // A failed delete is caught and logged into the buffer rather than thrown to the
            // caller.
            try {
                (database.messageDao() as MessageDaoImpl)
                    .onMessageRemove(arrayOf(id()))
            } catch (e: Exception) {
                (viewBinding as StringBuilder).apply {
                    // The separator goes only between entries, so two failures give "first;second"
                    // with no leading semicolon.
                    if (isNotEmpty()) {
                        append(";")
                    }
                    append("failed delete message from database, error: ${e.message}")
                }
            }
        }
    }

    override fun call(): Any? {
        return (activity as AppMessage).messageStore
            .updateMessageDepthStatus(viewBinding as FrameRenderer)
    }
}
