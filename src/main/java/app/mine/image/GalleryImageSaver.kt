package app.mine.image

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.InputStream

/**
 * Saves a picture into the device's photo library (MediaStore) and gives its content Uri, or null
 * when the bytes are no picture or the library refuses it.
 */
object GalleryImageSaver {
    @JvmStatic
    fun insertImage(input: InputStream, context: Context): Uri? {
        val bitmap = BitmapFactory.decodeStream(input) ?: return null
        val url = MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "share_" + System.currentTimeMillis(), null
        ) ?: return null
        return Uri.parse(url)
    }
}
