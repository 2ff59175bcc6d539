package app.message.status;

import app.im.dispatch.StatusHandler;
import app.im.request2.MessageRequest;
import app.message.query2.CashPrizePush;
import app.message.query2.MessageReceiver;
import com.obvovik.app.feature.im.provider.CustomIMExceptionProcessor;
import imclient.ImClient;

/**
 * The failure statuses of the send state machine (app.message.FailureCodes; StatusEvolver's default
 * handler): the request leaves the manager's queue, its message id is no longer pending, the
 * message callback stores the failed message and handles the error code (not logged in, timeout), and the
 * server's refusal codes (VIP, lock, coins, reward popups) are shown.
 */
public final class FailedStatusHandler implements StatusHandler {

    @Override
    public void dispatch(MessageRequest request) {
        ImClient.instance.requestQueue.remove(request);
        CashPrizePush.INSTANCE.pendingIds.remove(request.pendingMessage.id);
        MessageReceiver receiver = (MessageReceiver) ImClient.instance.messageDataProvider;
        if (receiver != null) {
            receiver.onMessageFailed(request.pendingMessage);
            receiver.handleSendError(request);
        }
        CustomIMExceptionProcessor.INSTANCE.handleIMException(request);
    }
}
