// Stand-in for class com.ss.bytertc.engine.data.LocalAudioPropertiesInfo (local volume report entry) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public class LocalAudioPropertiesInfo {
    public StreamIndex streamIndex;
    public AudioPropertiesInfo audioPropertiesInfo;

    public LocalAudioPropertiesInfo(StreamIndex streamIndex, AudioPropertiesInfo audioPropertiesInfo) {
        this.streamIndex = streamIndex;
        this.audioPropertiesInfo = audioPropertiesInfo;
    }
}
