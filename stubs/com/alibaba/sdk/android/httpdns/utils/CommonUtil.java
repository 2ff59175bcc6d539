// Stand-in for Aliyun HTTPDNS's CommonUtil (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.utils;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** Regions are equal when their normalized forms are ("" and null both mean the default region). */
    public static boolean regionEquals(String a, String b) {
        return CommonUtils.normalizeRegion(a).equals(CommonUtils.normalizeRegion(b));
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
