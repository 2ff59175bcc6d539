/*
 * Factory that gives each newStorage call a fresh MemoryStorage with its own empty map.
 */
package app.storage.mmkv

import app.storage.api.Storage
import app.storage.factory.StorageFactory

class MemoryStorageFactory : StorageFactory {
    override fun newStorage(): Storage = MemoryStorage()
}
