package storage

import android.content.Context
import android.os.Environment
import java.io.File

/** Picks the cache directory for a named cache of a given size. */
object CacheDirHelper {

    /** A cache directory and whether it had the room asked for. */
    class CacheDir(@JvmField val directory: File, @JvmField val enoughSpace: Boolean)

    /**
     * The folder [name] in the external cache dir when it is mounted and has [requiredSize] bytes
     * free, else in the internal cache dir; the folder is created.
     */
    @JvmStatic
    fun getCacheDir(context: Context, name: String, requiredSize: Long): CacheDir {
        val external = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) context.externalCacheDir else null
        val base = if (external != null && external.usableSpace >= requiredSize) external else context.cacheDir
        val dir = File(base, name)
        dir.mkdirs()
        return CacheDir(dir, base.usableSpace >= requiredSize)
    }
}
