// Stand-in for the NetEase NIM SDK's NIMAntiSpamOption (com.netease.nimlib.sdk.msg.model). The NIM SDK
// is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Content-check settings attached to a message. */
public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
    public String content;

    @Override
    public String toString() {
        return "NIMAntiSpamOption{enable=" + enable + ", content=" + content + "}";
    }
}
