package com.obvovik.facedetector.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import callback.FrameCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The face-detect screen's camera: a CameraX preview plus an analyzer that hands every frame,
 * rotated upright, to the frame callback the activity sets ([frameCallback]).
 */
class CameraFragment : Fragment() {

    companion object {
        /** Reused for every frame's rotation (the analyzer runs on one thread). */
        @JvmField
        val matrix = Matrix()

        @JvmStatic
        fun newInstance(): CameraFragment = CameraFragment()
    }

    /** The frame receiver (the activity's detect callback); null drops the frames. */
    var frameCallback: FrameCallback? = null

    /** Which lens is bound: 0 front, 1 back (CameraSelector.LENS_FACING_*). */
    var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /** Posts a frame to the callback; null while no callback is set. */
    val appMessage: FramePoster?
        get() = frameCallback?.let { FramePoster(it) }

    private var previewView: PreviewView? = null
    private var analysisExecutor: ExecutorService? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = PreviewView(inflater.context)
        previewView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analysisExecutor = Executors.newSingleThreadExecutor()
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            if (isAdded) bindCameraUseCases(providerFuture.get())
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCameraUseCases(provider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .build()
        val luminosityAnalyzer = CameraFragmentBindCameraUseCasesLuminosityAnalyClosure(this)
        analysis.setAnalyzer(analysisExecutor!!) { image: ImageProxy ->
            try {
                luminosityAnalyzer(image.toBitmap(), image.imageInfo.rotationDegrees.toFloat())
            } finally {
                image.close()
            }
        }
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        provider.unbindAll()
        provider.bindToLifecycle(viewLifecycleOwner, selector, preview, analysis)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        analysisExecutor?.shutdown()
        analysisExecutor = null
        previewView = null
    }

    /** Hands one frame to the callback. */
    class FramePoster(private val callback: FrameCallback) {
        fun post(bitmap: Bitmap) {
            callback.onFrameBitmap(bitmap)
        }
    }
}
