package app.storage

import app.engine.AppResources
import java.io.File

/**
 * Temporary files in the app's cache folder (cache/temp). The kind number (4 = a voice recording)
 * is part of the file name, so files of one kind can be told apart.
 */
object TempFileHelper {

    /** A new, not yet existing file in cache/temp; the folder is made when missing. */
    @JvmStatic
    fun safeGenTempFile(kind: Int): File {
        val dir = File(AppResources.getAppContext().cacheDir, "temp")
        dir.mkdirs()
        var file: File
        do {
            file = File(dir, "${kind}_${System.currentTimeMillis()}_${System.nanoTime() % 100000}.tmp")
        } while (file.exists())
        return file
    }
}
