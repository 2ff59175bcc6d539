// Stand-in for the NetEase NIM SDK's Observer (com.netease.nimlib.sdk). The NIM SDK is not served
// on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives events that the IM engine delivers to registered observers. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
