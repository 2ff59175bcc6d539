/*
 * Disposes each given subscription in turn.
 */
package app.util5;

import android.annotation.SuppressLint;

import app.rx.disposable.CountdownSubscription;

@SuppressLint("CheckResult")
public final class DisposableUtils {
    /**
     * 释放订阅者
     */
    public static void disposeAll(CountdownSubscription... disposables) {
        for (CountdownSubscription disposable : disposables) {
            // Null entries are skipped, and already disposed ones are not disposed again.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
