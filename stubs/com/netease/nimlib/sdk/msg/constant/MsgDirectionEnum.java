// Stand-in for the NetEase NIM SDK's MsgDirectionEnum (com.netease.nimlib.sdk.msg.constant). The NIM
// SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.constant;

/** Whether a message was sent (Out) or received (In) by this client. */
public enum MsgDirectionEnum {
    Out,
    In
}
