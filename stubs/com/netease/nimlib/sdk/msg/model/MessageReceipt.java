// Stand-in for the NetEase NIM SDK's MessageReceipt (com.netease.nimlib.sdk.msg.model). The NIM SDK is
// not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Read receipt of a P2P session: the peer has read every message up to the given time. */
public class MessageReceipt implements Serializable {
    private final String sessionId;
    private final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
