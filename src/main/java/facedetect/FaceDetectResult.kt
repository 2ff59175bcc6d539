package facedetect

import android.app.Activity
import android.graphics.Bitmap

/**
 * The one-shot result hook of the face-detect screen: the caller (VerifyHelper) sets it before
 * starting FaceDetectActivity; the screen calls it with itself, the outcome (1 captured, 0 given up,
 * -1 failed) and the captured face pictures, and keeps its pictures when it answers false.
 */
object FaceDetectResult {
    @JvmField
    var resultCall: ((Activity, Int, List<Bitmap>?) -> Boolean)? = null
}
