/*
 * Delivers a JSON response from the page to the callback registered under its id in the web view's
 * handler map, and removes that entry once the response is marked complete.
 */
package com.obvovik.cachewebviewlib.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

// 响应处理
public final class JsResponseTask implements Runnable {
    public final XYWebView.InnerJavascriptInterface owner;
    public final Object response;

    @Override
    public final void run() {
        XYWebView.InnerJavascriptInterface webViewOwner = this.owner;
        Object responseObj = this.response;

        // The response must be a JSONObject; any other type throws a ClassCastException, which the
        // catch below does not handle.
        JSONObject responseStr = (JSONObject) responseObj;
        try {
            JSONObject mResult = responseStr;
            int id = mResult.getInt("id");
            // A missing "id" or "complete" throws JSONException, so nothing is delivered and only
            // a stack trace is printed.
            boolean isCompleted = mResult.getBoolean("complete");
            JsCallback pageCallback = webViewOwner.webView.handlerMap.get(id);
            Object data = null;
            if (mResult.has("data")) {
                data = mResult.get("data");
            }

            if (pageCallback != null) {
                pageCallback.onResponse(data);
                // Callbacks stay registered across partial responses: id 3 sent twice with
                // complete false and then once with true is delivered three times and removed
                // after the third.
                if (isCompleted) {
                    webViewOwner.webView.handlerMap.remove(Integer.valueOf(id));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JsResponseTask(XYWebView.InnerJavascriptInterface owner, Object response) {
        this.owner = owner;
        this.response = response;
    }
}
