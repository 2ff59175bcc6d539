/*
 * Packs a target object and a code into a Runnable so a caller can defer one cleanup or update
 * step to another queue or thread. run casts the target per code, so the constructor must receive
 * a matching type.
 */
package com.bytedance.realx.video;

import com.ss.bytertc.engine.type.RTCRoomStats;
import com.obvovik.cachewebviewlib.jsbridge.XYWebView;

import app.call.control.CallManager;

import tasks.TaskRegistry;

import usecase.Subscribe;

/**
 * Runnable performing one deferred action on its target: 0 releases a SurfaceTextureHelper,
 * 1 runs a TaskRegistry.TaskRunner key check, 2 destroys an XYWebView, 3 refreshes a
 * Subscribe, any other action records the call duration from RTCRoomStats.
 */
public final class VideoActionRunnable implements Runnable {

    public final Object target;

    public final int action;
    @Override
    public final void run() {
        switch (action) {
            case 0:
                SurfaceTextureHelper.release((SurfaceTextureHelper) this.target);
                return;
            case 1:
                {
                    TaskRegistry.TaskRunner obj = (TaskRegistry.TaskRunner) this.target;
                    TaskRegistry companion = TaskRegistry.INSTANCE;
                    obj.checkKey();
                    return;
                }
            case 2:
                XYWebView.destroy((XYWebView) this.target);
                return;
            case 3:
                {
                    Subscribe obj = (Subscribe) this.target;
                    Subscribe.Companion companion = Subscribe.Companion;
                    obj.refresh();
                    return;
                }
            default:
                {
                    // The target may be null here. For example, a null stats object records a
                    // duration of 0L, while stats with totalDuration 120 record 120.
                    RTCRoomStats obj = (RTCRoomStats) this.target;
                    CallManager.Companion companion = CallManager.Companion;
                    // Writes to the shared CallManager.instance rather than to the target, so each
                    // run overwrites the previously recorded duration.
                    CallManager.instance.setDuration(obj != null ? obj.totalDuration : 0L);
                    return;
                }
        }
    }

    public VideoActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
