// Stand-in for enum com.ss.bytertc.engine.type.LocalVideoStreamState (the local video stream state (never reported by the stand-in: no camera)) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.type;

public enum LocalVideoStreamState {
}
