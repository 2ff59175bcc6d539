/*
 * Lets code that takes an Executor queue its tasks on an Android Handler's thread instead.
 */
package com.ss.android.ttvecamera.framework;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // When the handler is null, the task is dropped without running, and post's result is
        // ignored.
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
