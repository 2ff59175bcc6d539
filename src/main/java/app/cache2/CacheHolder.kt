/*
 * Wraps a storage factory and casts each newly created storage to CacheStorage.
 */
package app.cache2

import app.storage.api.CacheStorage
import app.storage.factory.StorageFactory

class CacheHolder(@JvmField val cacheStrategy: StorageFactory) {
    fun getCachedValue(): CacheStorage = cacheStrategy.newStorage() as CacheStorage
}
