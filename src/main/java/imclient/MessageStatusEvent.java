package imclient;

import message.AppMessage;

/**
 * Posted on the app event bus when the status of a message changes; status 1 is posted once a sent
 * message comes back from the IM server (AnalyticsTracker kind 8).
 */
public final class MessageStatusEvent {
    public final AppMessage message;
    public final int status;

    public MessageStatusEvent(AppMessage message, int status) {
        this.message = message;
        this.status = status;
    }
}
