/*
 * Acts as a future resolver, a database task and a confirm-dialog listener, with each callback
 * casting first and second to its own types. An instance therefore works only for the callback
 * matching how it was built; the others throw ClassCastException.
 */
package app.callback4

import androidx.concurrent.futures.CallbackToFutureAdapter
import dbtask.DbTasks
import com.obvovik.app.event.user.UnionUserJsonEvent
import com.obvovik.app.feature.setting.adapter.AccountManagementAdapter
import com.obvovik.app.dialog.ConfirmDialogBuilder
import com.obvovik.base.AppDatabase
import androidx.room.internal.ConversationDaoImpl
import app.message.query2.ConversationManager
import java.util.concurrent.atomic.AtomicReference

// Holds two values whose meaning depends on which of the callbacks is used.
class AccountActionCallback(val first: Any?, val second: Any?) : CallbackToFutureAdapter.Resolver<Any>,
    com.qmuiteam.qmui.widget.dialog.u1b19u1b15u1b18u1b15u1b18u1b18_2.u1b19u1b15u1b18u1b15u1b18u1b19_2,
    DbTasks.ReceiveCallback {

    /**
     * Swaps the arguments so first holds the flag and second the string, as onReceive casts them.
     */
    constructor(str: String?, flag: Boolean?) : this(flag, str)

    @Throws(Exception::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        // Publishes the completer through the caller's reference so it can complete the future
        // later.
        val atomicReference = this.first as AtomicReference<CallbackToFutureAdapter.Completer<Any>>
        atomicReference.set(completer)
        // The tag only labels the future for debugging; a null second gives "null-status".
        return java.lang.String.valueOf(this.second).plus("-status")
    }

    override fun onReceive(database: AppDatabase) {
        val str = this.second as String?
        val booleanValue = this.first as Boolean
        val instance = ConversationManager.getInstance()
        val userDao = database.userDao()
        val dao = userDao as ConversationDaoImpl
        val __db = dao.__db
        __db.assertNotSuspendingTransaction()
        val acquire = dao.__preparedStmtOfSetAccountAutoLogin.acquire()
        acquire!!.bindLong(1, (if (booleanValue) 1 else 0).toLong())
        if (str == null) {
            acquire.bindNull(2)
        } else {
            acquire.bindString(2, str)
        }
        dao.__db.beginTransaction()
        try {
            acquire.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            // Runs even if the update throws, rolling back unless marked successful and returning
            // the statement for reuse.
            dao.__db.endTransaction()
            dao.__preparedStmtOfSetAccountAutoLogin.release(acquire)
        }
    }

    /**
     * With no listener set nothing is deleted, but the dialog is still dismissed.
     */
    override fun ᬙᬕᬘᬕᬘᬙ(confirmDialogBuilder: ConfirmDialogBuilder) {
        val adapter = this.first as AccountManagementAdapter
        val data = this.second as UnionUserJsonEvent.AccountEntity
        val accountDeleteListener = adapter.listener
        accountDeleteListener?.onDelete(data)
        confirmDialogBuilder.dismiss()
    }
}
