/*
 * Wraps a body landmark model: setModelPath chooses the model file, process loads it once on a
 * background executor and then runs it on each frame, and release frees it. The startLoad and
 * isLoadedModel flags are shared between the calling thread and the loader, so frames passed
 * before loading finishes are skipped. rightHardware separately reports whether the device has the
 * OpenCL library and a Qualcomm CPU.
 */
package com.galravan.camera.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.galravan.camera.cv.CMFrameInfo;
import com.galravan.camera.cv.CMParamsInfo;
import com.fenvarex.bodylandmark.BodyLandmark;
import com.fenvarex.bodylandmark.BodyLandmarkParams;
import com.fenvarex.bodylandmark.BodyLandmarkPostInfo;

import java.io.File;

import app.executor.ExecutorHelper;

public class BodyLandHelper {
    public BodyLandmark bodyLandmark;
    public String modelPath;
    /**
     * Tri-state caches filled by rightHardware: -1 means not yet checked, 0 means absent and 1
     * means present.
     */
    public int exitOpenCL = -1;
    public int qualcommCPU = -1;
    public boolean startLoad = false;
    /**
     * Volatile because the loader thread sets it while process reads it under the lock.
     */
    public volatile boolean isLoadedModel = false;

    public synchronized void process(CMFrameInfo frame_info, CMParamsInfo params_info, BodyLandmarkPostInfo info) {
        if (modelPath == null || !new File(modelPath).exists()) {
            Log.v("beauty-model", String.format("body model is invalid:%s", modelPath));
            return;
        }

        if (info == null) {
            return;
        }
        // startLoad keeps repeated calls from queuing more than one load. It stays true after a
        // failed load, so no retry happens until setModelPath or release clears it.
        if (!startLoad && !isLoadedModel) {
            startLoad = true;
            // load the model off the calling thread
            ExecutorHelper.execute(new Runnable() {
                @Override
                public void run() {
                    bodyLandmark = new BodyLandmark();
                    isLoadedModel = bodyLandmark.LoadModel(modelPath);
                    if (!isLoadedModel) {
                        Log.v("beauty-model", String.format("body model is invalid:%s", modelPath));
                    }
                }
            });
        }

        // The load runs asynchronously, so frames arriving before it sets isLoadedModel are
        // dropped without output.
        if (isLoadedModel) {
            bodyLandmark.ProcessFrame(frame_info.getFrame(), (BodyLandmarkParams) params_info.getParams(), info);
        }
    }

    public boolean rightHardware() {
        // A cached 0 returns at once, so a failed check is not repeated.
        if (exitOpenCL == 0 || qualcommCPU == 0) {
            return false;
        }
        if (exitOpenCL == -1) {
            exitOpenCL = FileUtil.exist("/system/vendor/lib/libOpenCL.so") ? 1 : 0;
        }
        if (qualcommCPU == -1) {
            String cpu = FileUtil.readString("/proc/cpuinfo");
            if (TextUtils.isEmpty(cpu)) {
                qualcommCPU = 0;
            } else {
                qualcommCPU = cpu.toLowerCase().contains("qualcomm") || cpu.toLowerCase().contains("qcom") ? 1 : 0;
            }
            // Build.HARDWARE is consulted only when cpuinfo gave no match. For example, an empty
            // cpuinfo with hardware "qcom" still yields 1.
            String hardware = Build.HARDWARE;
            if (qualcommCPU == 0 && !TextUtils.isEmpty(hardware)) {
                qualcommCPU = hardware.toLowerCase().contains("qualcomm") || hardware.toLowerCase().contains("qcom") ? 1 : 0;
            }
        }

        return exitOpenCL == 1 && qualcommCPU == 1;
    }

    public synchronized void setModelPath(String modelPath) {
        // A path to a missing file is ignored, and the current model and path stay in place.
        if (!FileUtil.exist(modelPath)) {
            return;
        }
        if (bodyLandmark != null) {
            bodyLandmark.Release();
            bodyLandmark = null;
            // the released model must be loaded again before use
            isLoadedModel = false;
            startLoad = false;
        }
        this.modelPath = modelPath;

    }

    /**
     * Clearing modelPath makes process return early until setModelPath is called again. The load
     * flags are cleared so the next process call loads the model again.
     */
    public synchronized void release() {
        if (bodyLandmark != null) {
            bodyLandmark.Release();
            bodyLandmark = null;
        }
        isLoadedModel = false;
        startLoad = false;
        modelPath = null;
    }
}
