// Stand-in for class com.ss.bytertc.engine.video.VideoPreprocessorConfig (settings of a local video processor) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.video;

public class VideoPreprocessorConfig {
    public VideoPreprocessorConfig() {
    }
}
