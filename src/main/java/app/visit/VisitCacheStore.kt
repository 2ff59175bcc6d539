/*
 * Groups two stores for visit data: an in-memory status store and a visit store derived from an
 * MmkvStorage named app-visit, shared through SingletonHolder.
 */
package app.visit

import app.storage.api.CacheStorage
import app.storage.api.Storage
import app.storage.mmkv.MemoryStorage
import app.storage.mmkv.MemoryStorageFactory
import app.storage.mmkv.MmkvStorage

/**
 * 访问缓存存储
 *
 */
class VisitCacheStore {

    /**
     * 状态缓存
     */
    @JvmField
    val statusCache: Storage = MemoryStorageFactory().let { MemoryStorage() }

    @JvmField
    val visitCache: CacheStorage =
        MmkvStorage("app-visit")
            .newStorage() as CacheStorage

    object SingletonHolder {
        @JvmField
        val INSTANCE = VisitCacheStore()
    }
}
