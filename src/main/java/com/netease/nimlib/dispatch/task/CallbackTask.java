/*
 * Carries a fixed result to a callback as a task, and completing the task delivers that result.
 * onComplete first tells TaskRegistry the task is finished, then passes the result to the callback
 * if one was given.
 */
package com.netease.nimlib.dispatch.task;

import com.netease.nimlib.net.core.task.TaskCallback;
import com.netease.nimlib.net.core.task.base.BaseTask;

/**
 * 回调任务
 */
public class CallbackTask extends BaseTask {
    private TaskCallback<Object> callback;
    private Object result;
    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp = 0;

    public CallbackTask(Object object, TaskCallback<Object> _callback) {
        super(null, null);
        this.result = object;
        this.callback = _callback;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void onComplete() {
        TaskRegistry.getInstance().finish(this);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void run() {}
}
