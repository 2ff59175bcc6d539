/*
 * Lazily created singleton that filters toast requests and then posts a ToastRunnable to the main
 * thread. It drops a request when AppForeground reports the app is not in the foreground or the
 * text is null or empty.
 */
package app.engine;

import android.text.TextUtils;

import com.android.billingclient.api.AppLog;

import app.activity.AppForeground;
import app.runtime.RuntimeFlags;
import app.threadmonitor.BaseChatTask;

/** Toast 管理工具类。 */
public final class ToastHelper {

    public static ToastHelper instance;

    public static synchronized ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public final void show(CharSequence text, boolean shortDuration) {
        boolean shouldShow = AppForeground.instance.isForeground();
        if (!shouldShow) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        try {
            // A failure while posting is logged with the text and not rethrown.
            BaseChatTask.postToMain(new ToastRunnable(text, shortDuration));
        } catch (Throwable error) {
            AppLog.error("GlobalUI", "showToast error: " + text, error);
        }
    }

    /**
     * Always short duration; the string is resolved through AppEngine's context field.
     */
    public final void showResId(int stringId) {
        String text = AppResources.getStringRes(stringId);
        show(text, true);
    }

    /**
     * Skips showing while RuntimeFlags reports busy.
     */
    public final void showIfReady(CharSequence text) {
        boolean busy = RuntimeFlags.isBusy();
        if (!busy) {
            show(text, true);
        }
    }
}
