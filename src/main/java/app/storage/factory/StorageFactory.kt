package app.storage.factory

import app.storage.api.Storage

/**
 * Makes the Storage a cache reads and writes through (MmkvStorage: a named MMKV file;
 * MemoryStorageFactory: a map in memory).
 */
interface StorageFactory {
    fun newStorage(): Storage
}
