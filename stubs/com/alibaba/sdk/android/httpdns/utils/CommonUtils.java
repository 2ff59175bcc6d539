// Stand-in for Aliyun HTTPDNS's CommonUtils (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.utils;

import java.util.Locale;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Trimmed lower-case region; null becomes "". */
    public static String normalizeRegion(String region) {
        return region == null ? "" : region.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The given port, or the scheme's default (443 for https, else 80) when it is not positive. */
    public static int getPort(int port, String scheme) {
        if (port > 0) {
            return port;
        }
        return scheme != null && scheme.startsWith("https") ? 443 : 80;
    }
}
