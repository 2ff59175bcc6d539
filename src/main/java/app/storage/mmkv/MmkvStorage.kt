/*
 * Opens the MMKV store named cacheName once and gives every newStorage caller an MmkvEditor over
 * that shared store.
 */
package app.storage.mmkv

import app.storage.api.Storage
import app.storage.factory.StorageFactory
import com.tencent.mmkv.MMKV

class MmkvStorage(cacheName: String) : StorageFactory {

    val mmkv: MMKV = MMKV.mmkvWithID(cacheName)

    override fun newStorage(): Storage {
        return MmkvEditor(mmkv)
    }
}
