// Stand-in for enum com.ss.bytertc.engine.data.CameraId (the camera in use) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum CameraId {
    CAMERA_ID_FRONT,
    CAMERA_ID_BACK
}
