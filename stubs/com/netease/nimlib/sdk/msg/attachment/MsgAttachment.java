// Stand-in for the NetEase NIM SDK's MsgAttachment (com.netease.nimlib.sdk.msg.attachment). The NIM
// SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Payload of a message; toJson gives the text that travels with it. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
