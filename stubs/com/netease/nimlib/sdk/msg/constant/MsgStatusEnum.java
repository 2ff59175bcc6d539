// Stand-in for the NetEase NIM SDK's MsgStatusEnum (com.netease.nimlib.sdk.msg.constant). The NIM SDK
// is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.constant;

/** Delivery state of a message. */
public enum MsgStatusEnum {
    draft,
    sending,
    success,
    fail,
    read,
    unread
}
