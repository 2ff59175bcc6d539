// Stand-in for Aliyun HTTPDNS's RetryHttpRequest (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

/** Runs the wrapped request again, up to retryCount more times, until it succeeds. */
public class RetryHttpRequest<T> extends HttpRequestWrapper<T> {
    private final int retryCount;

    public RetryHttpRequest(HttpRequestWrapper<T> inner, int retryCount) {
        super(inner);
        this.retryCount = retryCount;
    }

    @Override
    public T request() throws Throwable {
        Throwable last = null;
        for (int attempt = 0; attempt <= Math.max(0, retryCount); attempt++) {
            try {
                return super.request();
            } catch (Throwable error) {
                last = error;
            }
        }
        throw last;
    }
}
