/*
 * Receives the result of a message-history query and logs the query parameters beside the outcome.
 * It then posts a load task to the task executor with the callback, a success flag, the messages
 * and any error.
 */
package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import app.im.chat.ResultCallback;
import app.threadmonitor.TaskExecutor;
import app.chat.sync.LoadTask;

import java.util.Collections;
import java.util.List;

public final class MessageHistoryCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final int limit;

    public final IMMessage lastMessage;

    public final long toTime;

    public final boolean queryNew;

    public final ResultCallback callback;

    public MessageHistoryCallback(int limit, IMMessage lastMessage, long toTime, boolean queryNew, ResultCallback callback) {
        this.limit = limit;
        this.lastMessage = lastMessage;
        this.toTime = toTime;
        this.queryNew = queryNew;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, List<IMMessage> result, Throwable ex) {
        // A null result becomes an empty list, so neither the logged size nor the load task ever
        // sees null.
        List<IMMessage> listResult = (result != null) ? result : Collections.emptyList();
        AnalyticsLogger.d("==>lib-im", "%s pullMessageHistory limit:%s lastNimMessage.getSessionId:%s fromTime:%s toTime:%s isQueryNew:%s code:%s result size:%s ex:%s", "NimProxy", this.limit, this.lastMessage.getSessionId(), this.lastMessage.getTime(), this.toTime, this.queryNew, code, listResult.size(), ex);
        // Only code 200 counts as success. For example, code 408 still posts the task, but with
        // the flag false and the raw code and exception attached.
        TaskExecutor.post(new LoadTask(this.callback, code == 200, listResult, code, ex));
    }
}
