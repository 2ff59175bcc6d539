package logging

import android.content.Context
import com.android.billingclient.api.AnalyticsLogger
import java.io.File

/**
 * Sets up a named log directory under the app's files dir (e.g. "bytedance_log" for the RTC
 * engine) with its size limit in KB; a directory over the limit has its oldest files removed.
 */
object LogInitializer {
    @JvmStatic
    fun initLog(context: Context, name: String, maxSizeKb: Int): File {
        val dir = File(context.filesDir, name)
        dir.mkdirs()
        var total = dir.listFiles()?.sumOf { it.length() } ?: 0L
        val limit = maxSizeKb * 1024L
        dir.listFiles()?.sortedBy { it.lastModified() }?.forEach {
            if (total > limit) {
                total -= it.length()
                it.delete()
            }
        }
        AnalyticsLogger.d("LogInitializer", "%s -> %s (max %d KB)", name, dir.absolutePath, maxSizeKb)
        return dir
    }
}
