/*
 * Callback that reports either a non-null result or a non-null error.
 */
package app.functional;

import androidx.annotation.NonNull;

/**
 *抽象化回调接口
 */

public interface ResultCallback<T> {
    void onSuccess(@NonNull T result);
    void onError(@NonNull Throwable e);
}
