// Stand-in for Aliyun HTTPDNS's RequestIpType (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns;

/** Which addresses a resolution asks for. */
public enum RequestIpType {
    v4,
    v6,
    both
}
