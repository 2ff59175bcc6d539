/*
 * Implements WebViewJsUtil.JsResultCallback, the type that WebViewJsUtil.evaluate casts its
 * callback to.
 */
package app.webview;

public final class JsBridgeHost implements WebViewJsUtil.JsResultCallback {

}
