// Stand-in for the Getui push SDK's GTTransmitMessage (com.getui:gtsdk). The Getui SDK is not served
// on Maven Central; this replacement is written from the app's callers.
package com.igexin.sdk.message;

import java.io.Serializable;

/** A pass-through (data) message and its raw payload. */
public class GTTransmitMessage implements Serializable {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
