// Stand-in for interface com.galravan.camera.cv.detect.IDetectManager (gesture/object detection listeners) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.cv.detect;

import com.galravan.camera.cv.CMCVBoxes;

public interface IDetectManager {

    interface IGestureDetectListener {
        /** All hand gestures of a frame. */
        default void onGesturesDetected(CMCVBoxes boxes) {
        }

        /** One hand gesture. */
        default void onGestureDetected(CMCVBoxes boxes) {
        }
    }

    interface IObjectDetectListener {
        /** Objects of a frame; true if the listener consumed them. */
        boolean onObjectDetected(CMCVBoxes boxes);
    }
}
