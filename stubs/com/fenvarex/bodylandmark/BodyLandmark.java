// Stand-in for class com.fenvarex.bodylandmark.BodyLandmark (body keypoint engine). Without the native engine no model loads, so nothing is detected of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex.bodylandmark;

import com.fenvarex.MMFrame;

public class BodyLandmark {
    private boolean released;

    /** No native engine here: a model can't be loaded, so this reports false. */
    public synchronized boolean LoadModel(String modelPath) {
        return false;
    }

    /** Nothing is detected without a loaded model; info is left as it was. */
    public synchronized boolean ProcessFrame(MMFrame frame, BodyLandmarkParams params, BodyLandmarkPostInfo info) {
        return false;
    }

    public synchronized void Release() {
        released = true;
    }
}
