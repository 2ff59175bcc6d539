/*
 * Key-value contract for ints and strings, plus a from-launch marker that is read back as a Float.
 */
package app.storage.api

interface Storage {

    fun putInt(key: String, value: Int)

    fun remove(key: String)

    fun getInt(key: String): Int?

    fun markFromLaunch()

    fun getFromLaunch(): Float?

    fun putString(key: String, value: String)

    fun getString(key: String): String?
}
