// Stand-in for Aliyun HTTPDNS's NetType (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK is
// not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns;

/** Which IP stacks the current network offers. */
public enum NetType {
    none,
    v4,
    v6,
    both
}
