package engine

import com.tencent.mmkv.MMKV

/**
 * The app-wide key-value store Router records an account sign status in (Router.openChat and
 * gotoChat: the status text as a key, set to true, before they stop).
 */
object DefaultKvStore {
    @JvmStatic
    fun get(): MMKV = MMKV.defaultMMKV()
}
