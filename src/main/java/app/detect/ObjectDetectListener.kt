/*
 * Turns each object detection result into gesture events and engine input. Matching boxes are
 * collected, the loader's enable flag and gesture listener are updated, and then the dispatcher
 * gets either the shared box holder filled with the matches or the empty box.
 */
package app.detect

import android.text.TextUtils
import com.cm.beauty.sticker2.StickerManager
import com.galravan.camera.cv.CMCVBoxes
import com.galravan.camera.cv.detect.IDetectManager
import com.fenvarex.MMBox
import geometry._SRect

class ObjectDetectListener (@JvmField val owner : StickerManager.ObjectHolder) : IDetectManager.IObjectDetectListener {
    override fun onObjectDetected(cvBoxes: CMCVBoxes?) {
        val boxes: MutableList<MMBox?> = ArrayList<MMBox?>()
        val tmpBoxes = cvBoxes?.getDetectResult()

        // The cleared event fires only on the change from enabled to disabled, so repeated empty
        // frames report it once.
        if(tmpBoxes == null || tmpBoxes.isEmpty()) {
            if(owner.maskLoader.enableFlag) {
                owner.maskLoader.enableFlag = false
                owner.gestureListener.onGestureCleared()
            }
        } else {
            for (mmBox in tmpBoxes) {
                val boxName = mmBox.class_name_

                // A box is kept only if its class index is above 0, it has a name and the gesture
                // detector accepts that name; each kept box fires a detected event.
                if (mmBox.class_index_ > 0 && !TextUtils.isEmpty(boxName) && owner.maskLoader.gestureDetector.gestureDetect(boxName)) {
                    boxes.add(mmBox)

                    owner.maskLoader.enableFlag = true
                    owner.gestureListener.onGestureDetected(boxName, _SRect())
                }
            }
        }

        if (boxes.isNotEmpty()) {
            owner.maskLoader.mmBox.value!!.setDetectResult(boxes.toTypedArray<MMBox?>())
            owner.maskLoader.filter?.engineDispather?.onObjectDetected(
                owner.maskLoader.mmBox.value
            )
        }
        else {
            owner.maskLoader.filter?.engineDispather?.onObjectDetected(owner.maskLoader.emptyBox.value)
        }
    }
}
