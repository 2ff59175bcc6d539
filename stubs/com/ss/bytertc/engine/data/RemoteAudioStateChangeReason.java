// Stand-in for enum com.ss.bytertc.engine.data.RemoteAudioStateChangeReason (why a remote audio state changed) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum RemoteAudioStateChangeReason {
    REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_MUTED,
    REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_UNMUTED
}
