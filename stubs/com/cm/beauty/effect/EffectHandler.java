// Stand-in for class com.cm.beauty.effect.EffectHandler (holds the face models of the effect pipeline; its model-load step is the tree's app.model2.ModelLoadTask) of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.cm.beauty.effect;

import com.fenvarex.videoprocessor.VideoProcessor;

import app.model2.ModelLoadTask;
import kotlin.Lazy;
import kotlin.LazyKt;

public class EffectHandler {
    /** The processor the models are loaded into, made on first use. */
    public Lazy<VideoProcessor> videoProcessor = LazyKt.lazy(VideoProcessor::new);
    /** fd model path. */
    public String fdModelPath;
    /** fa model path. */
    public String faModelPath;
    public volatile boolean modelLoaded;

    public EffectHandler() {
    }

    /** Takes {fa, fd} and loads them on a worker thread. */
    public void setModelPaths(String[] paths) {
        if (paths == null || paths.length < 2) {
            return;
        }
        faModelPath = paths[0];
        fdModelPath = paths[1];
        Thread loader = new Thread(new ModelLoadTask(this), "effect-model-load");
        loader.setDaemon(true);
        loader.start();
    }
}
