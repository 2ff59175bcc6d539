// Stand-in for class com.fenvarex.videoprocessor.VideoProcessor (face detection/alignment engine that EffectHandler loads with the fd and fa models). Without the native engine no model loads of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.fenvarex.videoprocessor;

public class VideoProcessor {

    /** No native engine here: the fd/fa models can't be loaded, so this reports false. */
    public synchronized boolean LoadModel(String fdModelPath, String faModelPath) {
        return false;
    }
}
