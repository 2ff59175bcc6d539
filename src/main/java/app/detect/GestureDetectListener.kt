/*
 * Forwards gesture detection boxes to the owner's mask loader filter dispatcher; the call is
 * skipped when the filter or dispatcher is null.
 */
package app.detect

import com.cm.beauty.sticker2.StickerManager
import com.galravan.camera.cv.CMCVBoxes
import com.galravan.camera.cv.detect.IDetectManager

class GestureDetectListener (@JvmField val owner : StickerManager.GestureHolder) : IDetectManager.IGestureDetectListener {
    override fun onGestureDetected(boxes: CMCVBoxes?) {
        owner.maskLoader.filter?.engineDispather?.onGestureDetected(boxes)
    }

}
