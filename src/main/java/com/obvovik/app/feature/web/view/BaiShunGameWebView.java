/*
 * WebView preset for a JavaScript game page. The constructors configure the client and settings.
 * setConfig then installs a bridge under the name NativeBridge, through which the page can call
 * destroy, gameLoaded and getConfig. Objects added this way become visible to JavaScript only
 * after the next page load, so setConfig has to run before the game URL is loaded.
 */
package com.obvovik.app.feature.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.obvovik.app.feature.web.BaiShunJavascriptBridge;
import com.obvovik.app.feature.web.entity.BaiShunGameConfig;

import account.AccountState;

public class BaiShunGameWebView extends WebView {

    public static final int DEFAULT_FLAG = 0;

    public BaiShunGameWebView(@NonNull Context context) {
        this(context, null);
    }

    public BaiShunGameWebView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaiShunGameWebView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain WebViewClient keeps navigation inside this view instead of handing links to an
        // external browser.
        setWebViewClient(new WebViewClient());
        // This setting is static, so it applies to every WebView in the process, not just this
        // one.
        setWebContentsDebuggingEnabled(AccountState.isDebugEnabled());
        // A colour of 0 is fully transparent, so the views behind show through until the page
        // paints.
        setBackgroundColor(0);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Cached resources are used even when stale, and the network is used only on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getContext().getFilesDir().getAbsolutePath());
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        // Lets game audio and video start without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets some insecure content load inside a secure page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public void setConfig(BaiShunGameConfig gameConfig) {
        // Each call adds a fresh bridge carrying this config, and it replaces any earlier object
        // registered under the same name.
        addJavascriptInterface(new BaiShunJavascriptBridge(this, gameConfig), "NativeBridge");
    }

}
