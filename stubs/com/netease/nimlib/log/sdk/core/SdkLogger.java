// Stand-in for the NetEase NIM SDK's SdkLogger (internal logging). The NIM SDK is not served on Maven
// Central; this replacement writes to logcat.
package com.netease.nimlib.log.sdk.core;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
