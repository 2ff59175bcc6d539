// Stand-in for the NetEase NIM SDK's CustomMessageConfig (com.netease.nimlib.sdk.msg.model). The NIM
// SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message switches (history, roaming, push, unread count). */
public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;

    @Override
    public String toString() {
        return "CustomMessageConfig{enableHistory=" + enableHistory + ", enableRoaming=" + enableRoaming
                + ", enablePush=" + enablePush + ", enableUnreadCount=" + enableUnreadCount + "}";
    }
}
