// Stand-in for Aliyun HTTPDNS's WatchedHttpRequest (com.aliyun.ams:alicloud-android-httpdns). The
// HTTPDNS SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

/** Tells a Watcher when the wrapped request starts, succeeds or fails. */
public class WatchedHttpRequest<T> extends HttpRequestWrapper<T> {
    public interface Watcher {
        void onStart(HttpRequest request);

        void onSuccess(HttpRequest request, Object result);

        void onFail(HttpRequest request, Throwable error);
    }

    private final Watcher watcher;

    public WatchedHttpRequest(HttpRequestWrapper<T> inner, Watcher watcher) {
        super(inner);
        this.watcher = watcher;
    }

    @Override
    public T request() throws Throwable {
        watcher.onStart(getRequest());
        T result;
        try {
            result = super.request();
        } catch (Throwable error) {
            watcher.onFail(getRequest(), error);
            throw error;
        }
        watcher.onSuccess(getRequest(), result);
        return result;
    }
}
