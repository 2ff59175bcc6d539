// Stand-in for the NetEase NIM SDK's RequestCallback (com.netease.nimlib.sdk). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

/** Result of an asynchronous request: exactly one of the three methods is called. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
