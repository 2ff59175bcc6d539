/*
 * Runs one of three jobs, chosen by the integer mode given at construction. Mode 0 calls
 * getActivity on the SqlStatement instance and reports any throwable instead of letting it escape.
 * Mode 1 clears the last rendered video frame. Any other mode prunes AI conversations: it queries
 * their chat ids, hands each id and a cutoff to a writer task, and deletes the conversation if a
 * follow-up query returns no messages. It then reloads the conversation list.
 */
package app.chat.cleanup

import android.database.Cursor
import app.init2.ChatMessageWriter
import app.init2.ChatQueryTask
import dbtask.DbTasks
import app.message.query2.ConversationManager
import androidx.room.internal.ConversationDaoImpl
import app.dispatch.AppLogger
import session.SessionStart
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.ui.VideoFrameRender
import com.obvovik.base.AppDatabase

/**
 * Only 0 and 1 are matched exactly, so 2, negative values and every other number take the pruning
 * branch.
 */
class CleanupTask(@JvmField val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The call is skipped once the crash reporter's hasRun check for SqlStatement is
                // true.
                if (!Diagnostics.CrashReporter.hasRun(SqlStatement::class.java)) {
                    try {
                        SqlStatement.instance.getActivity()
                    } catch (throwable: Throwable) {
                        Diagnostics.CrashReporter.report(throwable, SqlStatement::class.java)
                    }
                }
            }
            1 -> VideoFrameRender.clearLastFrame()
            else -> {
                // Trims every AI chat to its recent messages and removes chats left without any
                val cutoffTimestamp = SessionStart.getInstance().currentTime() - 15_000L
                AppLog.d("chat-male-ai", "trigger -> start deleteOldMessage($cutoffTimestamp)")
                var sqlQuery: RoomQueries.RoomSqlQuery? = null
                var cursor: Cursor? = null
                // A failure here leaves cursor null, so no chat is pruned, but the conversation
                // list is still reloaded below.
                try {
                    val dao = AppDatabase.getInstance().userDao() as ConversationDaoImpl
                    sqlQuery = RoomQueries.RoomSqlQuery.acquire(
                        "select c.chatId from conversation as c where targetAiFlag = 1",
                        0
                    )
                    cursor = dao.database.query(sqlQuery)
                } catch (throwable: Throwable) {
                    AppLogger.log("call error", throwable, "error")
                }

                // use closes the cursor even if a row's processing throws.
                cursor?.use { c ->
                    if (c.moveToFirst()) {
                        do {
                            val chatId = c.getColumnIndex("chatId").let { index ->
                                if (c.isNull(index)) null else c.getString(index)
                            }
                            // Rows with a null chatId are skipped.
                            if (chatId != null) {
                                AppLog.d("chat-male-ai", "trigger -> deleting chatId: $chatId OldMessage")
                                DbTasks.execute(ChatMessageWriter(chatId, cutoffTimestamp))
                                // This runs after the writer task, so the count shows what remains
                                // once that task has run.
                                val remainingMessages = DbTasks.query(ChatQueryTask(chatId, 0)) as List<*>
                                AppLog.d("chat-male-ai", "trigger -> chatId: $chatId remaining count: ${remainingMessages.size}")

                                if (remainingMessages.isEmpty()) {
                                    AppLog.d("chat-male-ai", "trigger -> chatId: $chatId deleting")
                                    // This catch covers only the delete, so a failed delete is
                                    // logged and the loop goes on to the next chat.
                                    try {
                                        val db = AppDatabase.getInstance()
                                        db.userDao().deleteByChatId(chatId)
                                    } catch (throwable: Throwable) {
                                        AppLog.e("error", "call error$throwable")
                                    }
                                }
                            }
                        } while (c.moveToNext())
                    }
                }

                ConversationManager.instance.loadConversationList()
            }
        }
    }

    /**
     * Shared instances, one per mode; run keeps no state of its own, so each can be reused.
     */
    companion object {
        @JvmField
        val CHECK_ACTIVITY = CleanupTask(0)

        @JvmField
        val RELEASE_VIDEO = CleanupTask(1)

        @JvmField
        val DELETE_OLD_MESSAGES = CleanupTask(2)
    }
}
