/*
 * One stage of the message pipeline, picked by StatusEvolver from the request's status.
 */
package app.im.dispatch;

import app.im.request2.MessageRequest;

/**
 * 状态分发
 */
public interface StatusHandler {

    void dispatch(MessageRequest request);
}
