package app.push2;

import android.content.Context;

import com.android.billingclient.api.AppLog;
import com.obvovik.base.log.BaseLogClient;

import app.analytics.LogEvent;
import startup.ContextStarter;
import startup.ContextWarmer;

/**
 * Startup hook: start only logs the platform name, and warm runs doInit, so concrete agents must
 * override doInit.
 */
public class GetuiPushAgent implements ContextStarter, ContextWarmer {

    public final String platformName = "android_getui";


    public GetuiPushAgent() {
    }

    public PushCallback callback;

    /**
     * Sends one "getui-push" log event carrying op and result.
     */
    public final void reportOperation(String op, String result) {
        LogEvent event = new LogEvent("getui-push");
        event.put("op", op);
        event.put("result", result);
        BaseLogClient.Companion.getInstance().onLogEvent(event);
    }

    // Concrete agents override this.
    public void doInit(Context ctx) {
        throw null;
    }

    @Override
    public final void start(Context ctx) {
        synchronized (this) {
            AppLog.info("lib-push", "init push agent, type: %s", platformName);
        }
    }

    @Override
    public final void warm(Context ctx) {
        doInit(ctx);
    }
}
