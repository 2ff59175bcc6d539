/*
 * Passes the incoming texture on to every registered target and forwards face-detection info only
 * to targets that also implement FaceDetectInterface. Both paths hold listLock while walking
 * targets, so the list cannot change during the loop.
 */
package camera.detect

import com.galravan.camera.cv.CMCVInfo
import com.galravan.camera.cv.FaceDetectInterface

import target.FrameListener
import filter.DetectorBase

class FaceDetectRenderer : DetectorBase(), FaceDetectInterface {
    override fun drawFrame() {

        synchronized(this.listLock) {
            for (listener in this.targets) {
                if (listener != null && this.texture_in != 0) {
                    listener.newTextureReady(this.texture_in, this, true)
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
    }

    override fun setMMCVInfo(cmcvInfo: CMCVInfo?) {
        synchronized(this.listLock) {
            val iterator: Iterator<*> = this.targets.iterator()

            while (true) {
                var listener: FrameListener?
                do {
                    // The return exits the whole method, releasing the lock, once every target has
                    // been checked; the inner loop skips targets that are not FaceDetectInterface.
                    if (!iterator.hasNext()) {
                        return
                    }

                    listener = iterator.next() as FrameListener?
                } while (listener !is FaceDetectInterface)

                (listener as FaceDetectInterface).setMMCVInfo(cmcvInfo)
            }
        }
    }
}
