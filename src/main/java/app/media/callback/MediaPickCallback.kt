/*
 * Collects each picked item's availablePath in selection order and hands the whole list to the
 * function in one call. finish does nothing.
 */
package app.media.callback

import com.luck.picture.lib.entity.LocalMedia
import network.callback.ListCallback

class MediaPickCallback(private val callback: Function1<List<String>,Unit>) : ListCallback<LocalMedia> {
    override fun acceptAll(result: ArrayList<LocalMedia>) {
        val paths: MutableList<String> = ArrayList()
        for (media in result) {
            paths.add(media.availablePath)
        }
        callback.invoke(paths)
    }

    override fun finish() {}
}
