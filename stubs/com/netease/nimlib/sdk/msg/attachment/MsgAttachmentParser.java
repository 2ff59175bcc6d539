// Stand-in for the NetEase NIM SDK's MsgAttachmentParser (com.netease.nimlib.sdk.msg.attachment). The
// NIM SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the text of a received custom attachment back into an attachment. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
