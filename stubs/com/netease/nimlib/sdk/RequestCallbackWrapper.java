// Stand-in for the NetEase NIM SDK's RequestCallbackWrapper (com.netease.nimlib.sdk). The NIM SDK is
// not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

/** Folds the three RequestCallback outcomes into one onResult(code, result, exception). */
public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(ResponseCode.RES_SUCCESS, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(ResponseCode.RES_EXCEPTION, null, exception);
    }
}
