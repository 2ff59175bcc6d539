// Stand-in for class com.ss.bytertc.engine.data.VideoFrameInfo (no remote video in the stand-in) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public class VideoFrameInfo {
}
