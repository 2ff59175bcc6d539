/*
 * Wraps one object detector whose model is loaded lazily from a file path on a background task and
 * then runs on frames. loadModel(String) and create() only record the path. The first objectDetect
 * call with an existing file starts the load, and frames arriving before it succeeds are left
 * unprocessed. The volatile flags carry the load state between the worker and the calling thread.
 * release() clears them, so a later frame loads again.
 */
package com.galravan.camera.cv;

import android.text.TextUtils;
import android.util.Log;

import com.fenvarex.MMFrame;
import com.fenvarex.objectdetect.ObjectDetect;
import com.fenvarex.objectdetect.ObjectDetectInfo;
import com.fenvarex.objectdetect.ObjectDetectParams;

import java.io.File;

import app.threadmonitor.TaskExecutor;

public class ObjectDetector {

    public ObjectDetect objectDetect;
    public volatile boolean isLoadedModel = false;
    /**
     * Set before the task starts so later frames do not queue another load. After a failed load it
     * stays true, so no retry happens until release().
     */
    public volatile boolean startLoad = false;
    public String modelPath;

    /**
     * The shared instance is built on first use of this holder; the public constructor still
     * allows separate instances.
     */
    public static class SingletonHolder {
        public static ObjectDetector instance = new ObjectDetector();
    }

    public ObjectDetector() {

    }

    public static ObjectDetector getInstance() {
        return ObjectDetector.SingletonHolder.instance;
    }

    private void initObjectDetect() {
        if (objectDetect == null) {
            objectDetect = new ObjectDetect();
        }
    }

    public void create() {
        initObjectDetect();
        if (!TextUtils.isEmpty(modelPath)) {
            loadModel(modelPath);
        }
    }

    public void loadModel(String modelPath) {
        initObjectDetect();
        this.modelPath = modelPath;

    }

    /**
     * Loads synchronously and returns the result, but does not set isLoadedModel, so objectDetect
     * still processes frames only after the path-based load succeeds.
     */
    public boolean loadModel(byte[] modelBytes) {
        initObjectDetect();
        return objectDetect.LoadModel(modelBytes);
    }

    public void objectDetect(MMFrame frame, ObjectDetectParams params, ObjectDetectInfo info) {
        if (this.modelPath != null && new File(modelPath).exists()) {
            // The model is loaded once in the background; frames are processed only after it succeeded.
            if (!this.startLoad && !this.isLoadedModel && modelPath != null) {
                this.startLoad = true;
                initObjectDetect();
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        isLoadedModel = objectDetect.LoadModel(modelPath);
                        if (!isLoadedModel) {
                            String msg = String.format("od model is invalid:%s", modelPath);
                            Log.v("beauty-model", msg);
                        }
                    }
                });

            }
            // Checked right after scheduling, so the frame that starts the load is processed only
            // if the task has already finished; otherwise info is left as passed in.
            if (isLoadedModel) {
                objectDetect.ProcessFrame(frame, params, info);
            }
        }
    }

    public void release() {
        if (this.objectDetect != null) {
            this.objectDetect.Release();
            this.objectDetect = null;
        }
        this.startLoad = false;
        this.isLoadedModel = false;
    }

}
