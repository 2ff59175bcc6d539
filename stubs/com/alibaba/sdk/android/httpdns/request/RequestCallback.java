// Stand-in for Aliyun HTTPDNS's RequestCallback (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

/** Outcome of an HTTPDNS request. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFail(Throwable error);
}
