// Stand-in for Aliyun HTTPDNS's Constants (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.utils;

public final class Constants {
    /** Ports of the built-in servers, one per DefaultServers entry (there are none here). */
    public static final int[] DEFAULT_PORTS = new int[0];

    private Constants() {
    }
}
