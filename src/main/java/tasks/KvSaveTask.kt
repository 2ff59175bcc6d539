package tasks

import app.support.SqlStatement
import com.obvovik.base.AppDatabase

/** Writes one user_kv row (insert or replace by key) into the signed-in user's database. */
class KvSaveTask(private val row: SqlStatement) : Runnable {
    override fun run() {
        val db = AppDatabase.getInstance().openHelper.writableDatabase
        db.execSQL(
            "INSERT OR REPLACE INTO `user_kv` (`key`, `value`) VALUES (?, ?)",
            arrayOf<Any?>(row.key, row.value.toString())
        )
    }
}
