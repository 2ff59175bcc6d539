package androidx.camera.camera2.internal;

import android.webkit.WebView;

import com.android.billingclient.api.AnalyticsLogger;

/**
 * A task of the app built as (first, second, kind). Kind 8 (the BaiShun game bridge's getConfig)
 * runs the script {@code second} in the web view {@code first}: the page's callback with the game
 * config. Any other kind (7: the crash-log list's read of a clicked log file) is only logged.
 */
public final class WebViewScriptTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public WebViewScriptTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((WebView) first).evaluateJavascript((String) second, null);
        } else {
            AnalyticsLogger.warn("DispatchTask", "kind " + kind + " has no action");
        }
    }
}
