// Stand-in for the NetEase NIM SDK's CustomNotificationConfig (com.netease.nimlib.sdk.msg.model). The
// NIM SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-notification switches (push, unread count). */
public class CustomNotificationConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;

    @Override
    public String toString() {
        return "CustomNotificationConfig{enablePush=" + enablePush + ", enableUnreadCount=" + enableUnreadCount + "}";
    }
}
