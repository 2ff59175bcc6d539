// Stand-in for class com.ss.bytertc.engine.type.RTCRoomStats (room statistics) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.type;

public class RTCRoomStats {
    /** Seconds spent in the room. */
    public int totalDuration;

    public RTCRoomStats() {
    }

    public RTCRoomStats(int totalDuration) {
        this.totalDuration = totalDuration;
    }
}
