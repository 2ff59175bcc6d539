// Stand-in for Aliyun HTTPDNS's HttpDnsLog (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.log;

import android.util.Log;

/** The SDK's logger: writes to logcat when enabled (HttpDnsService.setLogEnabled). */
public final class HttpDnsLog {
    private static final String TAG = "httpdns";
    private static volatile boolean enabled;

    private HttpDnsLog() {
    }

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void i(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public static void w(String message, Throwable error) {
        if (enabled) {
            Log.w(TAG, message, error);
        }
    }
}
