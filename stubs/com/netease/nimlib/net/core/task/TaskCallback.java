// Stand-in for the NetEase NIM SDK's TaskCallback (internal task framework). The NIM SDK is not served
// on Maven Central; this replacement is written from the tree's callers.
package com.netease.nimlib.net.core.task;

/** Told a task's result. */
public interface TaskCallback<T> {
    void onResult(T result);
}
