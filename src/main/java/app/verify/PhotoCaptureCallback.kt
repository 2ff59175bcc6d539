/*
 * CameraX save callback for a face-verification photo: on success it stores the target file's URI
 * on the activity and shows the captured state; on failure it only logs the error.
 */
package app.verify

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.verify.activity.VerifyFaceCaptureActivity
import java.io.File

class PhotoCaptureCallback(
    val activity: VerifyFaceCaptureActivity,
    val file: File
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // The URI is built from the file passed in, not read from output.
        activity.photoUri = Uri.fromFile(file)
        val msg = "Photo capture succeeded: ${activity.photoUri}"
        // CameraX runs this callback on the executor given to the capture call, so the UI change
        // is posted to the main thread.
        activity.runOnUiThread { activity.showCapturedState() }
        AppLog.d(activity.tag, msg)
    }

    override fun onError(exc: ImageCaptureException) {
        AppLog.error(activity.tag, "Photo capture failed: " + exc.message, exc)
    }
}
