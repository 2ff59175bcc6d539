// Stand-in for the NetEase NIM SDK's BroadcastMessage (com.netease.nimlib.sdk.msg.model). The NIM SDK
// is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message broadcast to every online user of the app. */
public class BroadcastMessage implements Serializable {
    private final long id;
    private final String fromAccount;
    private final long time;
    private final String content;

    public BroadcastMessage(long id, String fromAccount, long time, String content) {
        this.id = id;
        this.fromAccount = fromAccount;
        this.time = time;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
