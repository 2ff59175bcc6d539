/*
 * Turns each analyzed camera frame into a rotated copy and posts it to the fragment's appMessage,
 * doing nothing while appMessage is null. The shared CameraFragment.matrix is reset on every call,
 * so no transform from an earlier frame carries over.
 */
package com.obvovik.facedetector.camera

import android.graphics.Bitmap
import android.graphics.Matrix

internal class CameraFragmentBindCameraUseCasesLuminosityAnalyClosure(val fragment: CameraFragment) : (Bitmap, Float) -> Unit {

    override fun invoke(bitmap: Bitmap, rotationDegrees: Float) {
        fragment.appMessage?.let { message ->
            val matrix: Matrix = CameraFragment.matrix.also { m ->
                m.reset()
                // lensFacing 0: rotate only; lensFacing 1: rotate and mirror horizontally
                if (fragment.lensFacing == 0) {
                    m.postRotate(rotationDegrees)
                }
                if (fragment.lensFacing == 1) {
                    m.postRotate(rotationDegrees)
                    m.postScale(-1f, 1f)
                }
            }

            // Filtering is on, and the output takes the rotated bounds, so a 640x480 frame rotated
            // by 90 degrees comes out 480x640.
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height,
                matrix, true
            )
            message.post(rotatedBitmap)
        }
    }
}
