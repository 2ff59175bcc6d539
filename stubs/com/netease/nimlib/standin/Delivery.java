// Part of the in-process stand-in for the NetEase NIM SDK (not served on Maven Central): runs
// observer and callback deliveries on a Looper thread, like the SDK delivers to the UI thread.
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

final class Delivery {
    private Delivery() {
    }

    /** Posts the task to the main thread; runs it inline when there is no main Looper (plain JVM). */
    static void onMain(Runnable task) {
        post(mainLooper(), task);
    }

    static Looper mainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Looper currentLooper() {
        try {
            return Looper.myLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void post(Looper looper, Runnable task) {
        if (looper == null) {
            task.run();
        } else {
            new Handler(looper).post(task);
        }
    }
}
