// Stand-in for class com.bytedance.realx.base.ContextUtils (holds the application context for the SDK) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.base;

import android.content.Context;

public final class ContextUtils {
    private static volatile Context applicationContext;

    private ContextUtils() {
    }

    public static void initialize(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
