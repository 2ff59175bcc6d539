package app.support

import com.obvovik.base.AppDatabase
import com.srain.cube.request.JsonData

/**
 * The signed-in user's key-value rows (`user_kv`: token_info, user json, user_extra, ...) kept in
 * memory: load() reads them from the user's database, saveUserKV writes through KvSaveTask.
 */
class KvStore {
    @JvmField
    val map = HashMap<String, JsonData>()

    fun load() {
        // No user signed in: UserSession.start opened no database, so there is nothing stored.
        if (AppDatabase.HOLDER == null) return
        val db = AppDatabase.getInstance().openHelper.readableDatabase
        db.query("SELECT `key`, `value` FROM `user_kv`").use { cursor ->
            synchronized(map) {
                while (cursor.moveToNext()) {
                    map[cursor.getString(0)] = JsonData.create(cursor.getString(1))
                }
            }
        }
    }

    /** The stored value, or an empty object when the key was never saved. */
    fun get(key: String): JsonData = synchronized(map) { map[key] } ?: JsonData.newMap()
}
