// Stand-in for class com.galravan.camera.cv.detect.DetectManager (runs gesture/object detection on camera frames). Without the CV engine nothing is detected, so its listeners are never called of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.cv.detect;

import com.galravan.camera.cv.CMCVInfo;

public class DetectManager implements IDetectManager {
    private IGestureDetectListener gestureListener;
    private IObjectDetectListener objectListener;
    private int handGestureType = -1;
    private boolean gestureDetecting;
    private boolean objectDetecting;
    private CMCVInfo lastInfo;

    public DetectManager() {
    }

    public synchronized void registerGestureDetectListener(IGestureDetectListener listener) {
        gestureListener = listener;
    }

    public synchronized void registerObjectDetectListener(IObjectDetectListener listener) {
        objectListener = listener;
    }

    public synchronized void setHandGestureType(int type) {
        handGestureType = type;
    }

    public synchronized void startGestureDetect() {
        gestureDetecting = true;
    }

    public synchronized void startObjectDetect() {
        objectDetecting = true;
    }

    public synchronized boolean isGestureDetecting() {
        return gestureDetecting;
    }

    public synchronized boolean isObjectDetecting() {
        return objectDetecting;
    }

    /** Takes the frame's CV info; no detector runs on it here. */
    public synchronized void setMMCVInfo(CMCVInfo info) {
        lastInfo = info;
    }

    public synchronized void release() {
        gestureDetecting = false;
        objectDetecting = false;
        gestureListener = null;
        objectListener = null;
        lastInfo = null;
    }
}
