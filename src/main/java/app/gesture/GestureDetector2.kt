/*
 * Answers whether a named gesture is detected by looking up its feature in AuthHolder's map and,
 * only when fileUtils reports authorization, passing its handle and the feature's value to h.
 */
package app.gesture

import com.cm.beauty.feature.AuthHolder
import com.galravan.camera.cv.gesture.CVDetector

object GestureDetector2 : CVDetector.Detecter{
    override fun gestureDetect(type: String): Boolean {
        val holder = AuthHolder
        val feature = holder.supportGestureMap[type]
        // Unknown gesture types return false without touching fileUtils.
        if (feature === null) {
            return false
        }
        val fileUtils = holder.fileUtils
        return if (fileUtils.isAuthorized()) {
            fileUtils.h(
                fileUtils.handle, feature.value
            )
        } else {
            false
        }
    }

}
