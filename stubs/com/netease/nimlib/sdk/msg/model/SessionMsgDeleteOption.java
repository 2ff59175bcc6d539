// Stand-in for the NetEase NIM SDK's SessionMsgDeleteOption (com.netease.nimlib.sdk.msg.model). The NIM
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.b.c;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/** A "clear this session's messages up to a time" record, as carried in a property. */
public class SessionMsgDeleteOption implements Serializable {
    /** Property tags used by this stand-in. */
    public static final int TAG_SESSION_TYPE = 1;
    public static final int TAG_SESSION_ID = 2;
    public static final int TAG_TIME = 3;
    public static final int TAG_EXT = 4;

    private final SessionTypeEnum sessionType;
    private final String sessionId;
    private final long time;
    private final String ext;

    public SessionMsgDeleteOption(SessionTypeEnum sessionType, String sessionId, long time, String ext) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.time = time;
        this.ext = ext;
    }

    public static SessionMsgDeleteOption fromProperty(c property) {
        int type = property.d(TAG_SESSION_TYPE);
        SessionTypeEnum sessionType = SessionTypeEnum.P2P;
        for (SessionTypeEnum candidate : SessionTypeEnum.values()) {
            if (candidate.getValue() == type) {
                sessionType = candidate;
            }
        }
        return new SessionMsgDeleteOption(sessionType, property.c(TAG_SESSION_ID), property.e(TAG_TIME),
                property.c(TAG_EXT));
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public String getExt() {
        return ext;
    }
}
