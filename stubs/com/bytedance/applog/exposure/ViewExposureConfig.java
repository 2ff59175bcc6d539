// Stand-in for ByteDance AppLog's ViewExposureConfig (com.bytedance.applog:RangersAppLog-Lite-global).
// The AppLog SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.bytedance.applog.exposure;

import kotlin.jvm.functions.Function1;

public class ViewExposureConfig {
    /** The default exposure callback: every exposure counts. */
    public static final class a implements Function1<ViewExposureParam, Boolean> {
        public static final a a = new a();

        @Override
        public Boolean invoke(ViewExposureParam param) {
            return Boolean.TRUE;
        }
    }
}
