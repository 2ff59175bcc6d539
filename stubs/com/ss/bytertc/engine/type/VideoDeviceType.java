// Stand-in for enum com.ss.bytertc.engine.type.VideoDeviceType (the kind of video device (no devices in the stand-in)) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.type;

public enum VideoDeviceType {
}
