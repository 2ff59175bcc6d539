package app.message.status;

import app.dispatch.DeferredActionRunnable;
import app.im.dispatch.StatusHandler;
import app.im.request2.MessageRequest;
import app.threadmonitor.TaskExecutor;
import imclient.ImClient;

/**
 * Status 5 (success) of the send state machine (StatusEvolver): the request leaves the manager's
 * queue and the sent message is handed on (DeferredActionRunnable kind 8: stored, list and conversation
 * updated).
 */
public final class SuccessStatusHandler implements StatusHandler {

    @Override
    public void dispatch(MessageRequest request) {
        ImClient.instance.requestQueue.remove(request);
        TaskExecutor.execute(new DeferredActionRunnable(request, 8));
    }
}
