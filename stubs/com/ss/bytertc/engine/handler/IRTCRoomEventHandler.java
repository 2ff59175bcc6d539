// Stand-in for class com.ss.bytertc.engine.handler.IRTCRoomEventHandler (room event callbacks; every method does nothing until overridden) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.type.NetworkQualityStats;
import com.ss.bytertc.engine.type.RTCRoomStats;

import java.nio.ByteBuffer;

public abstract class IRTCRoomEventHandler {

    /** state 0 means the join succeeded; extraInfo is JSON with "elapsed" and "join_type". */
    public void onRoomStateChanged(String roomId, String uid, int state, String extraInfo) {
    }

    public void onLeaveRoom(RTCRoomStats stats) {
    }

    public void onTokenWillExpire() {
    }

    public void onRoomStats(RTCRoomStats stats) {
    }

    public void onUserJoined(UserInfo userInfo, int elapsed) {
    }

    /** reason: 0 left, 2 turned invisible. */
    public void onUserLeave(String uid, int reason) {
    }

    public void onNetworkQuality(NetworkQualityStats localQuality, NetworkQualityStats[] remoteQualities) {
    }

    public void onUserBinaryMessageReceived(String uid, ByteBuffer message) {
    }

    public void onRoomBinaryMessageReceived(String uid, ByteBuffer message) {
    }
}
