/*
 * Exposed to page JavaScript as a bridge object, with each method taking a string argument from
 * the page. destroy posts a page-close event, gameLoaded only logs, and getConfig answers the
 * page. To answer, getConfig reads a callback name from the JSON argument, serializes the held
 * config with Gson and posts a script that calls that callback back into the WebView. The view is
 * held weakly so the bridge does not keep it alive; if the view is gone, the reply is dropped.
 */
package com.obvovik.app.feature.web;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.camera.camera2.internal.WebViewScriptTask;

import com.android.billingclient.api.AppLog;
import com.google.gson.Gson;
import com.obvovik.app.feature.lantaren.entity.game.RequestGamePageCloseEvent;
import com.obvovik.app.feature.web.entity.BaiShunGameConfig;
import com.obvovik.app.feature.web.view.BaiShunGameWebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.dispatch.FileUriConverter;

@Keep
public class BaiShunJavascriptBridge {

    private static final String TAG = "BaiShunJavascriptBridge";

    private final WeakReference<BaiShunGameWebView> webView;

    private final BaiShunGameConfig gameConfig;

    public BaiShunJavascriptBridge(BaiShunGameWebView webView, BaiShunGameConfig gameConfig) {
        this.webView = new WeakReference<>(webView);
        this.gameConfig = gameConfig;
    }

    @JavascriptInterface
    public void destroy(String params) {
        // Closing is requested through an event rather than by acting on the view, so the page's
        // owner decides how to close.
        AppLog.d(TAG, "BaiShun js call destroy(), params: " + params);
        RequestGamePageCloseEvent event = new RequestGamePageCloseEvent();
        event.post();
    }

    @JavascriptInterface
    public void gameLoaded(String params) {
        FileUriConverter.logPair("BaiShun js call gameLoaded(), params: ", params, TAG);
    }

    @JavascriptInterface
    public void getConfig(String params) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optString returns an empty string when the key is absent, which would leave a bare
            // parenthesised expression as the script.
            String callback = jsonObject.optString("jsCallback");
            String json = new Gson().toJson(gameConfig);
            // script calling the page's callback with the config JSON
            callback = callback + "(" + json + ")";
            // A callback of "onCfg" yields the script onCfg({...config JSON...}).
            BaiShunGameWebView webView = this.webView.get();
            if (webView != null) {
                // The script is posted because JavascriptInterface methods run on a background
                // thread, while the WebView must be used on its UI thread.
                webView.post(new WebViewScriptTask(webView, callback, 8));
            }
            AppLog.d(TAG, "BaiShun query game config, json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
