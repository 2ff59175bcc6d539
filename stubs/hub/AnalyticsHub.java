// Stand-in for ByteDance AppLog's default instance holder (AppLog SDK is not served).
// Nothing is sent: there is no server. Events are kept in memory until flush().
package hub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.DeviceIdCallback;

public final class AnalyticsHub {

    public static final AnalyticsHub instance = new AnalyticsHub();

    /** Set by the caller once the default instance has been initialised. */
    public static volatile boolean initialized;

    private static final List<DeviceIdCallback> deviceIdCallbacks = new CopyOnWriteArrayList<>();

    private static final String DEFAULT_STATS_NAME = "applog_stats";
    private static final String KEY_DEVICE_ID = "device_id";

    private final List<Event> events = new ArrayList<>();
    private volatile Context context;
    private volatile Subscribe config;
    private volatile String deviceId;

    public static void addDeviceIdCallback(DeviceIdCallback callback) {
        if (callback == null) {
            return;
        }
        deviceIdCallbacks.add(callback);
        String id = instance.deviceId;
        if (id != null) {
            callback.onDeviceId(id);
        }
    }

    public void init(Context context, Subscribe config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        String statsName = config != null && config.statsName != null && !config.statsName.isEmpty()
                ? config.statsName : DEFAULT_STATS_NAME;
        SharedPreferences prefs = this.context.getSharedPreferences(statsName, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        // The device id here is a random UUID created on the first init and kept in the app's
        // shared preferences. AppLog instead gets its device id from its device-registration
        // server.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        deviceId = id;
        for (DeviceIdCallback callback : deviceIdCallbacks) {
            callback.onDeviceId(id);
        }
    }

    public String getDeviceId() {
        String id = deviceId;
        return id != null ? id : "";
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params != null ? new Bundle(params) : new Bundle();
        synchronized (events) {
            events.add(new Event(name, copy, System.currentTimeMillis()));
        }
    }

    public void flush() {
        synchronized (events) {
            events.clear();
        }
    }

    private static final class Event {
        final String name;
        final Bundle params;
        final long time;

        Event(String name, Bundle params, long time) {
            this.name = name;
            this.params = params;
            this.time = time;
        }
    }
}
