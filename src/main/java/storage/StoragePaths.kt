package storage

import android.content.Context

/**
 * The app's storage folder: the app-specific external files folder when external is asked for and
 * mounted, else the internal files folder.
 */
object StoragePaths {
    @JvmStatic
    fun getStorageDir(context: Context, external: Boolean): String {
        val dir = if (external) context.getExternalFilesDir(null) ?: context.filesDir else context.filesDir
        return dir.absolutePath
    }
}
