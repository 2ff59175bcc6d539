// Stand-in for interface com.bytedance.realx.video.VideoDecoder (a video decoder; the tree only names it) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.video;

public interface VideoDecoder {
}
