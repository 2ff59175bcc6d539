// Stand-in for enum com.ss.bytertc.engine.type.AudioScenarioType (the audio scenario) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.type;

public enum AudioScenarioType {
    AUDIO_SCENARIO_HIGHQUALITY_CHAT
}
