// Stand-in for the NetEase NIM SDK's RevokeMsgNotification (com.netease.nimlib.sdk.msg.model). The
// NIM SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Tells that a message was revoked; carries the revoked message. */
public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;

    public RevokeMsgNotification(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
