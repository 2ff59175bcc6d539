package callback

import android.graphics.Bitmap

/**
 * Receives the camera frames of the face-detect camera (CameraFragment), already rotated upright.
 */
interface FrameCallback {
    fun onFrameBitmap(bitmap: Bitmap?)
}
