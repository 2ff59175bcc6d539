// Stand-in for enum com.ss.bytertc.engine.data.AudioMixingError (the audio mixing error (never reported by the stand-in)) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum AudioMixingError {
}
