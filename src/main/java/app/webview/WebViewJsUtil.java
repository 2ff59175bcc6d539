/*
 * Runs JavaScript on either a Tencent X5 WebView or a platform android.webkit.WebView, and builds
 * "javascript:"-prefixed script strings. evaluate first checks the view with WebViewCompat, then
 * casts it to the type that WebViewCompat.isX5View picks and calls evaluateJavascript, whose
 * result arrives asynchronously in a ValueCallback.
 */
package app.webview;

import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.Collections;
import java.util.List;

import app.upload.WebViewCompat;
import util.JsStringBuilder;

/**
 * WebView 执行 JS 脚本工具类
 */
public final class WebViewJsUtil {

    public static final List<String> JS_CLASS_NAMES = Collections.singletonList("WebViewJsUtil");

    /**
     * A null or empty script gives just the "javascript:" prefix instead of appending null.
     */
    public static String wrapScript(String script) {
        return JsStringBuilder.withPrefix("javascript:")
                .append(TextUtils.isEmpty(script) ? "" : script)
                .toString();
    }

    public static void evaluate(View webView, String js, final JsResultCallback callback) {
        if (!WebViewCompat.isAvailable(webView)) return;

        // The cast depends on isX5View being right; a misclassified view throws
        // ClassCastException.
        if (WebViewCompat.isX5View(webView)) {
            ((WebView) webView).evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } else {
            ((android.webkit.WebView) webView).evaluateJavascript(js, new android.webkit.ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // Any other JsResultCallback implementation throws ClassCastException inside
                    // this callback.
                    if (callback != null) {
                        // only JsBridgeHost is accepted as a callback here
                        JsBridgeHost host = (JsBridgeHost) callback;
                    }
                }
            });
        }
    }

    public interface JsResultCallback {

    }

}
