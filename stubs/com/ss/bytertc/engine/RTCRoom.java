// Stand-in for class com.ss.bytertc.engine.RTCRoom (a room). No media or network: see engineimpl.RTCRoomImpl of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;

public abstract class RTCRoom {

    public abstract int setRTCRoomEventHandler(IRTCRoomEventHandler handler);

    /** 0 when the join was started (the result comes as onRoomStateChanged), below 0 on a bad call. */
    public abstract int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config);

    public abstract int leaveRoom();

    public abstract int updateToken(String token);

    public abstract int setUserVisibility(boolean enable);

    public abstract int publishStream(MediaStreamType type);

    public abstract int unpublishStream(MediaStreamType type);

    public abstract void destroy();
}
