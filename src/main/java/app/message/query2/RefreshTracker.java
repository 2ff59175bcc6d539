/*
 * Process-wide singleton that maps a string key to its last recorded timestamp, used to tell
 * whether a request time is already covered. Reads go through a shared lock. A pending list and a
 * main-looper Handler are held alongside.
 */
package app.message.query2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按键记录时间戳的追踪器
 */
public final class RefreshTracker {
    public static final RefreshTracker INSTANCE = new RefreshTracker();

    public final ConcurrentHashMap<String, Long> timestamps = new ConcurrentHashMap();
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 检查记录的时间戳是否不早于 requestTime
     */
    public final boolean isUpToDate(String userId, long requestTime) {
        synchronized (lock) {
            Long lastUpdate = timestamps.get(userId);
            // For example, with 500 stored, a request at 500 is up to date but one at 501 is not.
            // A key with no entry is never up to date.
            return lastUpdate != null && lastUpdate >= requestTime;
        }
    }
}
