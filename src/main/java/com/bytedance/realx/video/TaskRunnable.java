/*
 * Binds each of four shared constants to one side effect by code and keeps no other state, so the
 * same instance can be posted repeatedly. Code 3 and every unlisted code call
 * HttpFormClient.requestLastVersion.
 */
package com.bytedance.realx.video;

import com.facebook.appevents.integrity.IntegrityManager;
import com.obvovik.app.feature.developer.upgrade.HttpFormClient;


public final class TaskRunnable implements Runnable {

    public static final TaskRunnable startCapture = new TaskRunnable(0);

    public static final TaskRunnable initModelManager = new TaskRunnable(1);

    public static final TaskRunnable logAlarm = new TaskRunnable(2);

    public static final TaskRunnable requestUpgrade = new TaskRunnable(3);

    public final int action;
    @Override
    public final void run() {
        switch (action) {
            case 1:
                {
                    // Facebook's integrity feature start (ModelManager's runnable): the library's
                    // own IntegrityManager.enable().
                    IntegrityManager.enable();
                    return;
                }
            case 2:
                // No work for this action.
                return;
            // Code 3 and any unknown code land here, e.g. new TaskRunnable(7) also requests the
            // latest version.
            default:
                HttpFormClient.requestLastVersion();
                return;
            // This label is placed last, so it needs no return.
            case 0:
                RXScreenCaptureService.startCapture();
        }
    }

    public TaskRunnable(int action) {
        this.action = action;
    }
}
