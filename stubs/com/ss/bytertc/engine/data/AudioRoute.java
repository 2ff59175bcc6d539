// Stand-in for enum com.ss.bytertc.engine.data.AudioRoute (the audio output route) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum AudioRoute {
    AUDIO_ROUTE_HEADSET,
    AUDIO_ROUTE_SPEAKERPHONE,
    AUDIO_ROUTE_HEADSET_BLUETOOTH,
    AUDIO_ROUTE_EARPIECE
}
