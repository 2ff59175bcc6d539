// Stand-in for Aliyun HTTPDNS's ResponseParser (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

/** Turns a response body into a result. */
public interface ResponseParser<T> {
    T parse(String data) throws Exception;
}
