package storage

import android.content.Context
import android.os.Environment
import java.io.File

/** The app's cache folder (the emoji font loader keeps its downloaded font there). */
object StorageUtils {

    /** The external cache dir when [preferExternal] and it is mounted, else the internal cache dir. */
    @JvmStatic
    fun getCacheDir(context: Context, preferExternal: Boolean): File {
        val external = if (preferExternal && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) context.externalCacheDir else null
        return external ?: context.cacheDir
    }
}
