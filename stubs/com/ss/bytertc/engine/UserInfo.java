// Stand-in for class com.ss.bytertc.engine.UserInfo (a user in a room) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine;

public class UserInfo {
    private final String uid;
    private final String extraInfo;

    private UserInfo(String uid, String extraInfo) {
        this.uid = uid;
        this.extraInfo = extraInfo;
    }

    public static UserInfo create(String uid, String extraInfo) {
        return new UserInfo(uid, extraInfo);
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", extraInfo=" + extraInfo + "}";
    }
}
