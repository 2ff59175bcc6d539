// Stand-in for class com.galravan.camera.cv.gesture.CVDetector (base of the hand-gesture detectors) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.cv.gesture;

import com.galravan.camera.cv.CMCVBoxes;
import com.galravan.camera.cv.CMCVInfo;

public abstract class CVDetector {

    /** Tells whether a gesture name is one the app may trigger on. */
    public interface Detecter {
        boolean gestureDetect(String type);
    }

    /** Gets the boxes of detected gestures. */
    public interface GestureDetectorListener {
        void gestureDetect(CMCVBoxes boxes);
    }

    public GestureDetectorListener gestureDetectorListener;
    private volatile boolean cancelled;

    public void setGestureDetectorListener(GestureDetectorListener listener) {
        gestureDetectorListener = listener;
    }

    /** Stops passing results on. */
    public void cancel() {
        cancelled = true;
        gestureDetectorListener = null;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public abstract void setDetectInterval(int interval);

    public abstract void setMMCVInfo(CMCVInfo info);

    public abstract void startDetect();

    public abstract void stopDetect();
}
