package app.dispatch

import android.app.Activity
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import app.engine.ToastHelper

/**
 * The web page's "save image" bridge (AmoJSImpl.saveImageToAlbumWithBase64, kind 8), run on the UI
 * thread: [image] is a base64 picture (a "data:image/...;base64," prefix is skipped); it is decoded
 * and put into the gallery. A picture that does not decode is not saved.
 */
class SaveImageRunnable(private val image: Any?, private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        insertBase64Image(activity, image) ?: return
        ToastHelper.getInstance().show("Saved", true)
    }

    companion object {
        /** Decodes the base64 picture and inserts it into the gallery; the content uri, or null. */
        @JvmStatic
        fun insertBase64Image(activity: Activity, image: Any?): String? {
            val text = image?.toString() ?: return null
            val data = text.substringAfter("base64,", text)
            val bytes = try {
                Base64.decode(data, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return null
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            return MediaStore.Images.Media.insertImage(
                activity.contentResolver, bitmap, "image_${System.currentTimeMillis()}", null
            )
        }
    }
}
