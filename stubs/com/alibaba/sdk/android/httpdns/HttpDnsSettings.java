// Stand-in for Aliyun HTTPDNS's HttpDnsSettings (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDnsSettings {
    /** Tells which IP stacks the device's network has. */
    public interface NetworkDetector {
        NetType getNetType(Context context);
    }
}
