package pushcore;

import com.obvovik.base.log.BaseLogClient;

import app.analytics.LogEvent;

/**
 * The push channel the receiver services report to: its name, the listener the app installs
 * (PushEventHandler) and a log of each event ("getui-push" log events, as GetuiPushAgent writes).
 */
public final class PushManager {

    /** The channel's name, passed to every listener call. */
    public final String channel;

    /** Set by the app at start-up; null until then, and events are only recorded. */
    public volatile PushListener listener;

    public PushManager(String channel) {
        this.channel = channel;
    }

    /** Sends one "getui-push" log event carrying the event name and its value. */
    public void recordEvent(String event, String value) {
        LogEvent logEvent = new LogEvent("getui-push");
        logEvent.put("op", event);
        logEvent.put("result", value);
        BaseLogClient.Companion.getInstance().onLogEvent(logEvent);
    }
}
