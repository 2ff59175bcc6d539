package tasks

import app.support.UserKvRow
import com.obvovik.base.AppDatabase

/**
 * Writes one user_kv row (insert or replace by key) into the signed-in user's database; dropped when the user
 * has signed out (database closed) before it runs, as saveUserKV drops writes without a user.
 */
class KvSaveTask(private val row: UserKvRow) : Runnable {
    override fun run() {
        val handle = AppDatabase.HOLDER ?: return
        val db = handle.database.openHelper.writableDatabase
        db.execSQL(
            "INSERT OR REPLACE INTO `user_kv` (`key`, `value`) VALUES (?, ?)",
            arrayOf<Any?>(row.key, row.value.toString())
        )
    }
}
