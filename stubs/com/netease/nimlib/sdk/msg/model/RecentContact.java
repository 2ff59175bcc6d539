// Stand-in for the NetEase NIM SDK's RecentContact (com.netease.nimlib.sdk.msg.model). The NIM SDK is
// not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A conversation in the recent-contacts list. */
public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();
}
