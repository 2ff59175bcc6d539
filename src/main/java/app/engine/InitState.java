/*
 * Shared singleton that tracks the init phase, plus queues of starters, warmers, loaders and
 * deferred callbacks. AsyncInitializer reads the warmers, moves the phase to 3, and drains the
 * callbacks.
 */
package app.engine;

import app.analytics.LogEvent;

import com.android.billingclient.api.AppLog;

import java.util.LinkedList;

import startup.ContextLoader;
import startup.ContextStarter;
import startup.ContextWarmer;

public final class InitState {
    /**
     * 初始化阶段。
     *
     * <ul>
     *     <li>1：初始值</li>
     *     <li>3：全部组件初始化完成</li>
     * </ul>
     */
    public int state = 1;
    public static InitState instance;
    public final LogEvent tracer = new LogEvent("init");
    /**
     * Raw list of Runnables, queued by runAfterInit and drained once state becomes 3.
     */
    public final LinkedList afterInitCallbacks = new LinkedList();
    public final LinkedList<ContextStarter> starters = new LinkedList<>();

    public final LinkedList<ContextWarmer> components = new LinkedList<>();
    public final LinkedList<ContextLoader> loaders = new LinkedList<>();

    public static synchronized InitState getInstance() {
        if (instance == null) instance = new InitState();
        return instance;
    }

    /**
     * Synchronized on this instance, matching the lock in AsyncInitializer.onFinished. After phase
     * 3 the callback runs at once on the calling thread.
     */
    public final synchronized void runAfterInit(Runnable runnable) {
        if (state == 3) { // 如果进入第三阶段，则直接执行
            AppLog.logWarn(
                    "AppEngine",
                    "runAfterInitDone, but all the components have been initiated, invoke callback"
                        + " directly: %s",
                    runnable);
            runnable.run();
        } else {
            afterInitCallbacks.add(runnable);
        }
    }

    /**
     * Reads state without the lock.
     */
    public final boolean isInitDone() {
        return state == 3;
    }
}
