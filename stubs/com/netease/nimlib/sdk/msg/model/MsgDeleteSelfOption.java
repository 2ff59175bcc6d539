// Stand-in for the NetEase NIM SDK's MsgDeleteSelfOption (com.netease.nimlib.sdk.msg.model). The NIM
// SDK is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Option of a one-sided message delete: the message and an extension text. */
public class MsgDeleteSelfOption implements Serializable {
    private final IMMessage message;
    private final String ext;

    public MsgDeleteSelfOption(IMMessage message, String ext) {
        this.message = message;
        this.ext = ext;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getExt() {
        return ext;
    }
}
