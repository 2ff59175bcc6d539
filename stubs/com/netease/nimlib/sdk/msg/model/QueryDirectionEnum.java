// Stand-in for the NetEase NIM SDK's QueryDirectionEnum (com.netease.nimlib.sdk.msg.model). The NIM
// SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

/** History query direction relative to the anchor message: older or newer messages. */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
