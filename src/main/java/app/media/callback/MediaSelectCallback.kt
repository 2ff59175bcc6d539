package app.media.callback

import com.luck.picture.lib.entity.LocalMedia
import network.callback.ListCallback

class MediaSelectCallback(private val callback: Function1<List<String>, Unit>) : ListCallback<LocalMedia> {
    /**
     * Converts every selected item to its file path in order (the callers read and upload files;
     * the picker's own path is a content uri on Android 10 and later) and passes the full list to
     * the callback in one call.
     */
    override fun acceptAll(result: ArrayList<LocalMedia>) {
        val paths: MutableList<String> = ArrayList()
        for (media in result) {
            paths.add(media.realPath)
        }
        callback.invoke(paths)
    }

    override fun finish() {}
}
