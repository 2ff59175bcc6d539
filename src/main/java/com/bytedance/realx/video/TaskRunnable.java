package com.bytedance.realx.video;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ml.ModelManager;
import com.obvovik.app.feature.developer.upgrade.HttpFormClient;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import app.ml.detect.IntegrityDetector;

import tasks.TaskRegistry;

/**
 * Each constant carries only an action code, so the same instance can be reused for every post.
 */
public final class TaskRunnable implements Runnable {

    public static final TaskRunnable startCapture = new TaskRunnable(0);

    public static final TaskRunnable initModelManager = new TaskRunnable(1);

    public static final TaskRunnable logAlarm = new TaskRunnable(2);

    public static final TaskRunnable requestUpgrade = new TaskRunnable(3);

    public final int action;
    @Override
    public final void run() {
        // Action 2 does nothing. Action 3 and any unknown value request the latest version. Case 0
        // is last and leaves the switch after starting capture.
        switch (action) {
            case 1:
                {
                    ModelManager manager = ModelManager.INSTANCE;
                    // Each stage runs only if CrashReporter has not flagged its class. The inner
                    // catch reports against IntegrityDetector, so the outer catch only sees
                    // failures from the inner check or its reporting.
                    if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                        try {
                            if (!CrashShieldHandler.isObjectCrashing(IntegrityDetector.class)) {
                                try {
                                    // The flag is set before the lookup, so it stays true if the
                                    // lookup throws, and sampleEnabled keeps its previous value.
                                    IntegrityDetector.enabled = true;
                                    TaskRegistry registry = TaskRegistry.INSTANCE;
                                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                                    IntegrityDetector.sampleEnabled = TaskRegistry.isFeatureEnabled(
                                            "FBSDKFeatureIntegritySample",
                                            FacebookSdk.getApplicationId(), false);
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, IntegrityDetector.class);
                                }
                            }
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, ModelManager.class);
                        }
                    }
                    return;
                }
            case 2:
                // No work for this action.
                return;
            default:
                HttpFormClient.requestLastVersion();
                return;
            case 0:
                RXScreenCaptureService.startCapture();
        }
    }

    public TaskRunnable(int action) {
        this.action = action;
    }
}
