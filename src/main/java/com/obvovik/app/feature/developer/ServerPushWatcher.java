/*
 * Keeps a developer log of the most recent pushes. watchPush hands each push to a one-thread
 * executor. Under the shared lock, its WatchMessageRunnable stores the raw json, keyed by the
 * current milliseconds as a string, in both the in-memory map and the "server_push_watch"
 * preferences, then trims the log to 30 entries. getMessages builds the map from preferences on
 * first use, so the list survives restarts. The map's reverse comparator puts the newest key
 * first.
 */
package com.obvovik.app.feature.developer;

import android.content.SharedPreferences;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.JsonData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.Collections;

public final class ServerPushWatcher {

    /**
     * Guards both the lazy creation in getMessages and each whole write in run. run calls
     * getMessages while holding it, which works because Java monitors are reentrant.
     */
    public static final Object lock = new Object();
    /**
     * Stays null until the first getMessages call, so read it through that method.
     */
    public static ReadWriteTreeMap<String, String> messageCache;
    public static final SharedPreferences preferences = Utils.getApp().getSharedPreferences("server_push_watch", Context.MODE_PRIVATE);
    /**
     * Core size 0, one thread at most, and a queue of one. While one task runs and one waits, a
     * further push evicts the waiting task under DiscardOldestPolicy, so a burst of pushes may
     * record only some of them.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            0, 1, 100L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(1),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.DiscardOldestPolicy()
    );

    /**
     * Records one push (a copy of its json) on the single worker; the developer push list reads them.
     */
    public static void watchPush(JsonData data) {
        executor.execute(new WatchMessageRunnable(data));
    }

    public static ReadWriteTreeMap<String, String> getMessages() {
        synchronized (lock) {
            if (messageCache == null) {
                // Keys are compared as strings in reverse order. While all timestamps have the
                // same digit count, this matches newest-first numeric order.
                messageCache = new ReadWriteTreeMap<>(Collections.<String>reverseOrder());
                // The cast relies on every stored preference value being a String, and run only
                // ever writes strings.
                messageCache.putAll((Map<? extends String, ? extends String>) preferences.getAll());
            }
        }
        return messageCache;
    }

    /**
     * Only put, remove, keyList and valueList take the read/write lock. Other TreeMap methods such
     * as get, size, lastKey and putAll run unguarded.
     */
    public static class ReadWriteTreeMap<K, V> extends TreeMap<K, V> {
        private final ReadWriteLock sReadWriteLock = new ReentrantReadWriteLock();
        private final Lock rLock = sReadWriteLock.readLock();
        private final Lock wLock = sReadWriteLock.writeLock();

        public ReadWriteTreeMap(Comparator<? super K> comparator) {
            super(comparator);
        }

        /**
         * Returns a copy made under the read lock, so callers can iterate it while the worker
         * keeps writing.
         */
        public List<K> keyList() {
            rLock.lock();
            ArrayList<K> list = new ArrayList<>(super.keySet());
            rLock.unlock();
            return list;
        }

        @Override
        public V put(K key, V value) {
            wLock.lock();
            V rst = super.put(key, value);
            wLock.unlock();
            return rst;
        }

        @Override
        public V remove(Object key) {
            wLock.lock();
            V rst = super.remove(key);
            wLock.unlock();
            return rst;
        }

        public List<V> valueList() {
            rLock.lock();
            ArrayList<V> list = new ArrayList<>(super.values());
            rLock.unlock();
            return list;
        }
    }

    public final static class WatchMessageRunnable implements Runnable {
        public final JsonData data;

        public WatchMessageRunnable(JsonData json) {
            this.data = json;
        }

        @Override
        final public void run() {
            synchronized (lock) {
                try {
                    ReadWriteTreeMap<String, String> messages = getMessages();
                    SharedPreferences sp = preferences;
                    // Two pushes recorded in the same millisecond share this key, so the second
                    // replaces the first in both stores.
                    String timestamp = String.valueOf(new Date().getTime());
                    String json = data.getRawData().toString();
                    messages.put(timestamp, data.getRawData().toString());
                    // commit writes to disk synchronously, which is acceptable here because this
                    // runs on the worker thread.
                    sp.edit().putString(timestamp, json).commit();

                    // Each run adds at most one entry, so removing a single entry keeps the log at
                    // 30.
                    if (messages.size() > 30) {
                        // With reverse order the last key is the smallest, that is, the oldest.
                        // For keys 100 and 200, lastKey is 100.
                        String lastKey = messages.lastKey();
                        messages.remove(lastKey);
                        sp.edit().remove(lastKey).commit();
                    }

                } catch (Exception e) {
                    // Any failure is logged and swallowed, so the worker stays usable for later
                    // pushes.
                    AppLog.d("app-main", "WatchMessageRunnable:" + e.getLocalizedMessage());
                }
            }
        }
    }

}
