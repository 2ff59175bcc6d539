package app.storage

import android.content.Context
import android.os.Environment

/**
 * App file locations: the folder the app keeps its downloaded files in.
 */
object AppFilePaths {

    /**
     * The app's files folder path: the external one when [external] and storage is mounted,
     * else the internal one.
     */
    @JvmStatic
    fun wantFilesPath(context: Context, external: Boolean): String {
        if (external && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val dir = context.getExternalFilesDir(null)
            if (dir != null) return dir.absolutePath
        }
        return context.filesDir.absolutePath
    }
}
