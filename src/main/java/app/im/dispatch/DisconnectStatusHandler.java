/*
 * Runs the login-status wait as the first check of a message request, starting the retry count at
 * zero.
 */
package app.im.dispatch;

import app.im.request2.MessageRequest;

/**
 * 检查im的状态
 */
public final class DisconnectStatusHandler implements ImStatusManager.RequestHandler {

    public static final DisconnectStatusHandler INSTANCE = new DisconnectStatusHandler();

    /**
     * 检查im登录状态，未登录时会等待重试
     */
    @Override
    public final void dispatch(MessageRequest messageRequest) {
        ImStatusManager.checkLoginStatus(messageRequest, 0);
    }
}
