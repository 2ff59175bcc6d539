// Stand-in for class com.ss.bytertc.engine.VideoCanvas (where and how a stream is drawn) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View renderView;
    public int renderMode = RENDER_MODE_HIDDEN;

    public VideoCanvas() {
    }
}
