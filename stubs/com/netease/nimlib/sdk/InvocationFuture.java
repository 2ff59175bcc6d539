// Stand-in for the NetEase NIM SDK's InvocationFuture (com.netease.nimlib.sdk). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

/** Pending result of a service call; the callback is told once the call has finished. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
