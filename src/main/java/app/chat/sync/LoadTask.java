package app.chat.sync;

import com.obvovik.im.client.proxy.nim.NimProxy;

import java.util.List;

import app.im.chat.ResultCallback;

/**
 * Hands a NIM history query's result (MessageHistoryCallback) to its callback on the task
 * executor: the messages, and on failure the SDK code and exception as an IMException.
 */
public final class LoadTask implements Runnable {
    public final ResultCallback callback;
    public final boolean success;
    public final List list;
    public final int code;
    public final Throwable exception;

    public LoadTask(ResultCallback callback, boolean success, List list, int code, Throwable exception) {
        this.callback = callback;
        this.success = success;
        this.list = list;
        this.code = code;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.onResult(success, list, NimProxy.toException(success ? 200 : code, exception));
    }
}
