/*
 * Runs for the web view's JavaScript interface to close the page: it asks the view's close
 * listener, if one is set, and on approval sends a back press to the hosting Activity.
 */
package com.obvovik.cachewebviewlib.jsbridge;

import android.app.Activity;
import android.content.Context;

// 关闭Web容器
public final class CloseActivityTask implements Runnable {
    public final XYWebView.InnerJavascriptInterface owner;

    @Override
    public final void run() {
        XYWebView webView = this.owner.webView;
        boolean shouldClose;
        // With no listener, closing always goes ahead; a listener returning false vetoes it.
        if (XYWebView.getCloseListener(webView) == null) {
            shouldClose = true;
        } else {
            shouldClose = XYWebView.getCloseListener(webView).onClose();
        }

        if (shouldClose) {
            Context context = webView.getContext();
            // Only an Activity context is acted on; any other context leaves the page open.
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }
    }

    public CloseActivityTask(XYWebView.InnerJavascriptInterface owner) {
        this.owner = owner;
    }
}
