package media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

/**
 * Media facts the upload-info request sends (com.obvovik.base.utils.upload.AliOSSUploadManager).
 */
object MediaUtils {

    /** Duration of an audio or video file in milliseconds; 0 when it can't be read. */
    @JvmStatic
    fun getDuration(context: Context, path: String): Long {
        val file = File(path)
        if (!file.exists()) return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.fromFile(file))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }
}
