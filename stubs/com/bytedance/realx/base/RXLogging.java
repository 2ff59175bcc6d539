// Stand-in for class com.bytedance.realx.base.RXLogging (the SDK's log; writes to android.util.Log) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.base;

import android.util.Log;

public final class RXLogging {
    private RXLogging() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
