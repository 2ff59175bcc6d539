/*
 * Decodes a base64 image string with a comma-separated header, saves it through GalleryImageSaver
 * and opens a share sheet for the saved Uri. On Android 10 and above, run starts decoding on
 * TaskExecutor at once. Below that, both storage permissions must already be granted, or it
 * requests them and stops. The activity is held weakly, so every step that needs it ends quietly
 * once it is gone.
 */
package app.mine.image

import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor
import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference

class ImageShareTask(private val base64: String, context: FragmentActivity, private val flag: Boolean) : Runnable {
    private val contextRef = WeakReference<FragmentActivity>(context)

    override fun run() {
        // Android 10 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TaskExecutor.execute(Runnable { this.decodeAndShare(base64) })
            return
        }

        // 申请READ_EXTERNAL_STORAGE 和 WRITE_EXTERNAL_STORAGE 权限
        val requestPermissionsLauncher = arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // A missing activity at any of these get() calls ends run with no request and no share.
        val activity = contextRef.get() ?: return
        val read = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
        if (read) {
            val activity2 = contextRef.get() ?: return
            val write = ContextCompat.checkSelfPermission(activity2, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED

            if (write) {
                TaskExecutor.execute(Runnable { this.decodeAndShare(base64) })
                return
            }
        }

        val activity3 = contextRef.get() ?: return
        // This run ends here, and nothing in this class starts the share after the permission
        // result for request code 1.
        ActivityCompat.requestPermissions(activity3, requestPermissionsLauncher, 1)
    }

    fun decodeAndShare(base64: String) {

        try {
            // "data:image/png;base64,XYZ" splits into header and "XYZ", so index 1 below is the
            // payload. A string with no comma gives one element, and the resulting exception is
            // caught below.
            val dataSplit = base64.split(Regex(",")).dropLastWhile { it.isEmpty() }
            val imageData = dataSplit.toTypedArray()
            val bitmapBytes = Base64.decode(imageData[1], Base64.DEFAULT)
            val inputStream = ByteArrayInputStream(bitmapBytes)
            // use closes the stream. Because the lambda is inline, the return inside it exits
            // decodeAndShare.
            val contentUri: Uri? = inputStream.use { inputStream ->
                val context = contextRef.get() ?: return
                GalleryImageSaver.insertImage(inputStream, context)
            }
            // A null Uri means nothing was saved, so no share is started.
            if (contentUri == null) {
                return
            }
            contextRef.get()?.let { activity ->
                activity.runOnUiThread {
                    ShareUtils.shareImage(
                        activity,
                        contentUri,
                        listOf(ShareModel.EXTERNAL),
                        20,
                        false,
                        flag,
                        null,
                        ShareInfo(shareMode = ShareInfo.MODE_COMMON)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast shows the exception message, which can be null.
            ToastHelper.getInstance().showIfReady(e.message)
        }
    }
}
