// Stand-in for enum com.ss.bytertc.engine.data.AudioMixingState (the audio mixing state (no mixing in the stand-in, so never reported)) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum AudioMixingState {
}
