package com.obvovik.cachewebviewlib.jsbridge;

/**
 * Callbacks are registered in handlerMap by request id.
 */
public interface JsCallback<T> {
    /**
     * 收到对应 id 的响应时回调; data is the response's "data", or null when it has none
     */
    void onResponse(T data);
}
