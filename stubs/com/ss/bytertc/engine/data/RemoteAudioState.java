// Stand-in for enum com.ss.bytertc.engine.data.RemoteAudioState (a remote audio stream's state) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum RemoteAudioState {
    REMOTE_AUDIO_STATE_STOPPED,
    REMOTE_AUDIO_STATE_DECODING
}
