package app.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * The web page's "share image" bridge (AmoJSImpl.shareImageWithBase64, kind 11), run on the UI
 * thread: the base64 picture is put into the gallery (SaveImageRunnable.insertBase64Image) and
 * offered to the system share sheet; a picture that does not decode shares nothing.
 */
class ShareImageRunnable(private val image: Any?, private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        val uri = SaveImageRunnable.insertBase64Image(activity, image) ?: return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
