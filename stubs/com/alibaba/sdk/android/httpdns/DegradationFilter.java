// Stand-in for Aliyun HTTPDNS's DegradationFilter (com.aliyun.ams:alicloud-android-httpdns). The
// HTTPDNS SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns;

/** Says for a host whether HTTPDNS should be skipped (the caller then uses the system resolver). */
public interface DegradationFilter {
    boolean shouldDegradeHttpDNS(String host);
}
