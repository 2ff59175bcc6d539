// Stand-in for Aliyun HTTPDNS's HttpRequestTask (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

/** Runs a request on a worker thread and tells the callback. */
public class HttpRequestTask<T> implements Runnable {
    private final HttpRequestWrapper<T> request;
    private final RequestCallback<T> callback;

    public HttpRequestTask(HttpRequestWrapper<T> request, RequestCallback<T> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        T result;
        try {
            result = request.request();
        } catch (Throwable error) {
            callback.onFail(error);
            return;
        }
        callback.onSuccess(result);
    }
}
