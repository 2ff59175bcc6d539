/*
 * Adapts an MMKV instance to CacheStorage by passing each call straight through. Editors that
 * MmkvStorage creates share one MMKV, so a write through one is visible through the others.
 */
package app.storage.mmkv

import app.storage.api.CacheStorage
import com.tencent.mmkv.MMKV

class MmkvEditor(val mmkv: MMKV) : CacheStorage {

    override fun putInt(key: String, value: Int) {
        mmkv.putInt(key, value)
    }

    override fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    override fun getInt(key: String): Int {
        return mmkv.getInt(key, 0)
    }

    override fun markFromLaunch() {
        mmkv.putFloat("from_launch", 1f)
    }

    override fun getFromLaunch(): Float? {
        // Never returns null: an unset marker reads as 0f, and a set marker reads as 1f.
        return mmkv.getFloat("from_launch", 0f)
    }

    override fun putString(key: String, value: String) {
        mmkv.putString(key, value)
    }

    override fun getString(key: String): String? {
        return mmkv.getString(key, null)
    }
}
