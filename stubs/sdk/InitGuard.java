// Stand-in for ByteDance AppLog's init-time warning helper (AppLog SDK is not served).
package sdk;

import android.util.Log;

public final class InitGuard {
    private InitGuard() {
    }

    /** Logs the message when the condition holds and returns the condition. */
    public static boolean warnIf(boolean condition, String message) {
        if (condition) {
            Log.w("AppLog", message);
        }
        return condition;
    }
}
