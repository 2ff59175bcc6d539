// Stand-in for enum com.ss.bytertc.engine.data.VideoPixelFormat (a video frame's pixel format) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum VideoPixelFormat {
    kVideoPixelFormatUnknown,
    kVideoPixelFormatTexture2D
}
