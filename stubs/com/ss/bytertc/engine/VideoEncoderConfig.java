// Stand-in for class com.ss.bytertc.engine.VideoEncoderConfig (encoder settings) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine;

public class VideoEncoderConfig {
    public int width;
    public int height;
    public int frameRate;
    public int maxBitrate;
    public int minBitrate;

    public VideoEncoderConfig(int width, int height, int frameRate, int maxBitrate, int minBitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.maxBitrate = maxBitrate;
        this.minBitrate = minBitrate;
    }
}
