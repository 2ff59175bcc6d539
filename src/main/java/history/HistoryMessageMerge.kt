package history

import com.tencent.mmkv.MMKV

/**
 * Keeps history messages that arrived before the account was known and merges them into the
 * account's store after login (AppHelper.afterLogin), unless the server asked for a clear.
 */
class HistoryMessageMerge private constructor() {

    private val pending = ArrayList<String>()

    /** Writes every pending message into the logged-in account's store and empties the list. */
    fun saveAllMessage() {
        val messages: List<String>
        synchronized(pending) {
            messages = ArrayList(pending)
            pending.clear()
        }
        if (messages.isEmpty()) return
        val store = MMKV.defaultMMKV()
        val saved = store.getStringSet(KEY_HISTORY, HashSet()) ?: HashSet()
        val merged = HashSet(saved)
        merged.addAll(messages)
        store.putStringSet(KEY_HISTORY, merged)
    }

    /** Drops pending and stored history messages. */
    fun clear() {
        synchronized(pending) {
            pending.clear()
        }
        MMKV.defaultMMKV().removeValueForKey(KEY_HISTORY)
    }

    companion object {
        private const val KEY_HISTORY = "key_history_messages"

        @JvmStatic
        val instance: HistoryMessageMerge by lazy { HistoryMessageMerge() }
    }
}
