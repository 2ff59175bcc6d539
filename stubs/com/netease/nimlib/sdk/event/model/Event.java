// Stand-in for the NetEase NIM SDK's Event (com.netease.nimlib.sdk.event.model). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.event.model;

import java.io.Serializable;

/** A published event, e.g. an account's online state (type 1: value 1 online, 2/3 offline). */
public class Event implements Serializable {
    private final int eventType;
    private final int eventValue;
    private final String publisherAccount;
    private final long publishTime;

    public Event(int eventType, int eventValue, String publisherAccount, long publishTime) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.publisherAccount = publisherAccount;
        this.publishTime = publishTime;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    public long getPublishTime() {
        return publishTime;
    }
}
