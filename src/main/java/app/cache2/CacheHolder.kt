package app.cache2

import app.storage.api.CacheStorage
import strategy.StorageFactory

/**
 * The storage comes from the supplied factory on every call, so this class keeps no value of its
 * own.
 */
class CacheHolder(@JvmField val cacheStrategy: StorageFactory<CacheStorage>) {
    fun getCachedValue(): CacheStorage = cacheStrategy.getCachedValue()
}
