package cache

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of per-user answers (entries) and of the requests still waiting for one
 * (pending). Both are emptied after logout so the next account sees none of them.
 */
object MemoryCache {
    @JvmField
    val entries = ConcurrentHashMap<String, Any>()

    @JvmField
    val pending = ConcurrentHashMap<String, Any>()
}
