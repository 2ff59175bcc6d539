package com.obvovik.app.feature.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web screen's WebView (layout activity_web, id web_view; bound by
 * app.ui.binding.WebActivityBinding). Callers use it as a plain WebView.
 */
public class CPWebView extends WebView {
    public CPWebView(Context context) {
        super(context);
    }

    public CPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CPWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
