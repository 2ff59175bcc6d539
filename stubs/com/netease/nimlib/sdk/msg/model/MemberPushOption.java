// Stand-in for the NetEase NIM SDK's MemberPushOption (com.netease.nimlib.sdk.msg.model). The NIM SDK
// is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

/** Team message push targets. */
public class MemberPushOption implements Serializable {
    public List<String> forcePushList;
    public String forcePushContent;
    public boolean isForcePush = true;

    @Override
    public String toString() {
        return "MemberPushOption{forcePushList=" + forcePushList + ", forcePushContent=" + forcePushContent
                + ", isForcePush=" + isForcePush + "}";
    }
}
