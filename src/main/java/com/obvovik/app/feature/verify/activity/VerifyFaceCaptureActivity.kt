package com.obvovik.app.feature.verify.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.ui.binding.VerifyFaceCaptureBinding
import app.verify.PhotoCaptureCallback
import com.android.billingclient.api.AppLog
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.verify.VerifyFaceConfirmEvent
import com.obvovik.base.event.AppEventBus
import java.io.File

/**
 * Manual face verification (Router.startVerifyFaceCapture): a front-camera preview, one photo taken
 * with the capture button, shown for confirm or retake; confirm uploads it to the verify directory
 * and submits it for verification (VerifyHelperVerifySuccessActionClosure1x1x1). Extra "from".
 */
class VerifyFaceCaptureActivity : AppCompatToolbarActivity() {

    companion object {
        /** The capture group is the first state the screen shows. */
        @JvmField
        var defaultIndex = 0
    }

    val logTag = "VerifyFaceCapture"
    val tag = logTag

    val binding: VerifyFaceCaptureBinding by lazy { VerifyFaceCaptureBinding.inflate(layoutInflater) }

    /** Set once the camera is bound; null until then, so the capture button does nothing. */
    var imageCapture: ImageCapture? = null

    /** The saved photo (PhotoCaptureCallback sets it). */
    var photoUri: Uri? = null
    private var photoFile: File? = null

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setContentView(binding.root)
        showCaptureState()
        binding.cameraCaptureButton.setOnClickListener { takePhoto() }
        binding.cameraCaptureRevertButton.setOnClickListener {
            photoFile?.delete()
            photoFile = null
            photoUri = null
            showCaptureState()
        }
        binding.cameraCaptureConfirmButton.setOnClickListener { confirm() }
        startCamera()
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val cameraProvider = future.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            val capture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            imageCapture = capture
            try {
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, capture)
            } catch (exc: Exception) {
                // A binding failure is only logged; the screen stays open without a camera.
                AppLog.error(logTag, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val dir = File(cacheDir, "verify").apply { mkdirs() }
        val file = File(dir, "cp_${System.currentTimeMillis()}.jpg")
        photoFile = file
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(this), PhotoCaptureCallback(this, file))
    }

    /** Shows the taken photo with the confirm and retake buttons (after PhotoCaptureCallback). */
    fun showCapturedState() {
        binding.cameraImage.setImageURI(photoUri)
        binding.cameraCaptureGroup.visibility = View.GONE
        binding.cameraCapturedGroup.visibility = View.VISIBLE
        binding.cameraImage.visibility = View.VISIBLE
    }

    private fun showCaptureState() {
        binding.cameraCapturedGroup.visibility = View.GONE
        binding.cameraImage.visibility = View.GONE
        binding.cameraCaptureGroup.visibility = View.VISIBLE
    }

    /** Hands the photo to the page that opened this one (a VerifyFaceConfirmEvent) and closes. */
    private fun confirm() {
        val uri = photoUri ?: return
        AppEventBus.getInstance().post(VerifyFaceConfirmEvent(uri.toString()))
        finish()
    }
}
