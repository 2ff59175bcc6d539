/*
 * Storage kept in process memory. It holds the from-launch marker in a HashMap, and writes and
 * reads it under the instance's lock so that both calls see one consistent value.
 */
package app.storage.mmkv

import app.storage.api.Storage

class MemoryStorage : Storage {

    val map = HashMap<String, Any>()

    override fun markFromLaunch() {
        val value = 1f
        synchronized(this) {
            map["from_launch"] = value
        }
    }

    override fun getFromLaunch(): Float? {
        synchronized(this) {
            // Returns null until markFromLaunch has run, because the key is absent; after that it
            // returns 1f.
            return map["from_launch"] as Float?
        }
    }

    override fun putInt(key: String, value: Int) {
        TODO("Not yet implemented")
    }

    override fun remove(key: String) {
        TODO("Not yet implemented")
    }

    override fun getInt(key: String): Int? {
        TODO("Not yet implemented")
    }

    override fun putString(key: String, value: String) {
        TODO("Not yet implemented")
    }

    override fun getString(key: String): String? {
        TODO("Not yet implemented")
    }
}
