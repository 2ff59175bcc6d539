/*
 * Background init task driven by the shared InitState. doInBackground warms each queued
 * ContextWarmer with the stored Context, timing the run under "init-async", and then empties the
 * list. onFinished sets state 3, runs the queued after-init callbacks, and then submits a
 * follow-up ContextLoadersTask to the shared TaskExecutor pool.
 */
package app.engine;

import android.content.Context;

import com.android.billingclient.api.AppLog;

import app.threadmonitor.BaseChatTask;
import app.threadmonitor.ExecutorTask;
import app.threadmonitor.TaskExecutor;
import app.threadmonitor.ThreadMonitor;
import startup.ContextWarmer;

import java.util.LinkedList;
import java.util.concurrent.ThreadPoolExecutor;

/** 异步初始化任务。 */
public final class AsyncInitializer extends BaseChatTask {

    public final InitState state;
    public final Context context;

    @Override
    public final void onFinished(boolean isDebug) {
        InitState state = this.state;
        Context context = this.context;

        // This is the same monitor that runAfterInit locks. A callback is therefore either queued
        // before this drain or, once state is 3, run directly, so none is lost.
        synchronized (state) {
            state.state = 3;
            while (!state.afterInitCallbacks.isEmpty()) {
                Runnable runnable = (Runnable) state.afterInitCallbacks.poll();
                // Callbacks run while the lock is held, so a slow callback blocks runAfterInit
                // callers.
                if (runnable != null) runnable.run();
            }
        }

        androidx.camera.camera2.internal.ContextLoadersTask initTask =
                new androidx.camera.camera2.internal.ContextLoadersTask(this, context, 8);
        ThreadPoolExecutor executor = TaskExecutor.executor;
        executor.execute(new ExecutorTask(initTask));
        // Reports the pool's status under the "cp-init-executor-" tag after the submit.
        ThreadMonitor.reportPoolStatus(executor, "cp-init-executor-");
    }

    @Override
    public final void doInBackground() {
        InitState state = this.state;

        state.tracer.start("init-async");
        InitState initState = state;
        Context context = this.context;

        for (ContextWarmer element : (LinkedList<ContextWarmer>) initState.components) {
            AppLog.info("AppEngine", "initAsync %s", element);
            element.warm(context);
        }

        // Cleared after the loop so a later run does not warm the same components again.
        state.components.clear();
        state.tracer.end("init-async");
    }

    public AsyncInitializer(InitState state, Context context) {
        this.state = state;
        this.context = context;
    }
}
