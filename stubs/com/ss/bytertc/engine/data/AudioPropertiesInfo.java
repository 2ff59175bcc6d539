// Stand-in for class com.ss.bytertc.engine.data.AudioPropertiesInfo (volume of one stream) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public class AudioPropertiesInfo {
    /** Linear volume, 0 (silent) to 255. */
    public int linearVolume;

    public AudioPropertiesInfo(int linearVolume) {
        this.linearVolume = linearVolume;
    }
}
