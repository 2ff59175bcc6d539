/*
 * Grants one claim per key: tryAcquire records the time and returns true only when no claim is
 * held, and end releases the claim.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

import java.util.HashMap;

public class RefreshLimiter {

    private HashMap<String, Long> timestamps = new HashMap<String, Long>();
    private Object lock = new Object();
    private int timeout = 5 * 60 * 1000;

    public boolean tryAcquire(String key) {
        Long timestamp = timestamps.get(key);

        if (timestamp == null) {
            // Rechecked under the lock so that two racing callers cannot both acquire.
            synchronized (lock) {
                timestamp = timestamps.get(key);
                if (timestamp == null) {
                    timestamps.put(key, System.currentTimeMillis());
                    return true;
                }
            }
        } else if (System.currentTimeMillis() - timestamp > timeout) {
            // A claim older than five minutes is dropped here; this call still returns false, and
            // the next call may acquire.
            end(key);
        }

        return false;
    }

    public void end(String key) {
        timestamps.remove(key);
    }
}
