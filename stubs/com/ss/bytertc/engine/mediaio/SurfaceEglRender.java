// Stand-in for class com.ss.bytertc.engine.mediaio.SurfaceEglRender (draws frames on a SurfaceView; no GL here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.mediaio;

import android.view.SurfaceView;

public class SurfaceEglRender {
    private volatile SurfaceView surfaceView;

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /** Attach task: the renderer draws on this view from now on. */
    public static void attachSurfaceView(SurfaceEglRender render, SurfaceView view) {
        render.surfaceView = view;
    }
}
