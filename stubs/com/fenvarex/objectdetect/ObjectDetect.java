// Stand-in for class com.fenvarex.objectdetect.ObjectDetect (object detection engine). Without the native engine no model loads, so nothing is detected of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex.objectdetect;

import com.fenvarex.MMFrame;

public class ObjectDetect {
    private boolean released;

    /** No native engine here: a model can't be loaded, so this reports false. */
    public synchronized boolean LoadModel(String modelPath) {
        return false;
    }

    public synchronized boolean LoadModel(byte[] modelBytes) {
        return false;
    }

    /** Nothing is detected without a loaded model; info is left as it was. */
    public synchronized boolean ProcessFrame(MMFrame frame, ObjectDetectParams params, ObjectDetectInfo info) {
        return false;
    }

    public synchronized void Release() {
        released = true;
    }
}
