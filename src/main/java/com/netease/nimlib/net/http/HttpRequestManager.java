/*
 * A lazily created singleton that queues GET, string-body POST and byte-body POST requests on a
 * background TaskExecutor. It then posts each response to a main-looper Handler, so every callback
 * runs on the main thread. init must run first: before it, execute and postBytes return without
 * queuing anything or calling back.
 */
package com.netease.nimlib.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.alibaba.sdk.android.oss.internal.StringBuilders;
import android.util.Log;

import java.util.Map;

import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.net.http.util.HttpUrlBuilder;

/**
 * Runs HTTP requests on a background executor and delivers the responses on the main thread.
 */
public class HttpRequestManager {
    private static HttpRequestManager instance;
    private TaskExecutor executor;
    private Handler handler;
    /**
     * Set only after the executor and handler exist; both submission paths check it before
     * touching the executor.
     */
    private boolean initialized = false;

    private HttpRequestManager() {
    }

    /**
     * Static accessor the inner task classes use to reach the main-thread handler when delivering
     * results.
     */
    public static Handler getHandler(HttpRequestManager httpRequestManager) {
        return httpRequestManager.handler;
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Repeated init calls are ignored, so the first executor and handler stay in use.
        if (this.initialized) {
            return;
        }
        this.executor = new TaskExecutor("NIM_SDK_HTTP", new TaskExecutor.ExecutorConfig(1, 2, 30000, true));
        // Binding to the main looper means callbacks run on the main thread, whichever worker
        // performed the request.
        this.handler = new Handler(Looper.getMainLooper());
        this.initialized = true;
    }

    public void get(String str, Map<String, String> map, ResponseCallback responseCallback) {
        // The map is folded into the URL here, so the task receives null params; passing false
        // makes RequestTask issue a GET.
        execute(HttpUrlBuilder.buildUrl(str, map), null, null, false, responseCallback);
    }

    public void post2(String str, Map<String, String> map, String str2, ResponseCallback responseCallback) {
        execute(str, map, str2, true, responseCallback);
    }

    /**
     * When z is true the task POSTs str2 with the map, otherwise it GETs; a null callback still
     * sends the request but drops the result.
     */
    public void execute(String str, Map<String, String> map, String str2, boolean z, ResponseCallback responseCallback) {
        if (!this.initialized) {
            return;
        }
        this.executor.execute(new RequestTask(str, map, str2, responseCallback, z));
    }

    public void postBytes(String str, Map<String, String> map, byte[] bArr, ResponseCallback responseCallback) {
        if (!this.initialized) {
            return;
        }
        this.executor.execute(new FormRequestTask(str, map, bArr, responseCallback));
    }

    public class FormRequestTask implements Runnable {
        private byte[] body;
        private ResponseCallback callback;
        private Map<String, String> params;
        private String url;

        public FormRequestTask(String str, Map<String, String> map, byte[] bArr, ResponseCallback responseCallback) {
            this.url = str;
            this.params = map;
            this.body = bArr;
            this.callback = responseCallback;
        }

        /**
         * Runs on the main thread; it logs the status code and content, logging "null" when there
         * is no content, before invoking the callback.
         */
        private void onResult(HttpRequests.HttpResponse response) {
            if (this.callback != null) {
                String tag = StringBuilders.withPrefix("@CJL/\u8868\u5355\u8bf7\u6c42\u7684\u56de\u590d")
                        .append(response.code).toString();
                Object content = response.content;
                Log.i(tag, content == null ? "null" : (String) content);
                this.callback.onResponse((String) response.content, response.code, response.error);
            }
        }

        @Override // java.lang.Runnable
        public void run() {
            HttpRequests.HttpResponse postBytes = HttpRequests.postBytes(this.url, this.params, this.body);
            // The response from the blocking worker call is captured and handed to the handler,
            // keeping callback work off the executor thread.
            HttpRequestManager.getHandler(HttpRequestManager.this).post(() -> onResult(postBytes));
        }
    }

    public class RequestTask implements Runnable {
        private ResponseCallback callback;
        private String url;
        private Map<String, String> params;
        private String body;
        /**
         * Despite the name, this flag only chooses POST (true) or GET (false); both run on the
         * executor thread.
         */
        private boolean sync;

        public RequestTask(String str, Map<String, String> map, String str2, ResponseCallback responseCallback, boolean z) {
            this.url = str;
            this.params = map;
            this.body = str2;
            this.callback = responseCallback;
            this.sync = z;
        }

        @Override // java.lang.Runnable
        public void run() {
            final HttpRequests.HttpResponse httpResponse;
            if (this.sync) {
                httpResponse = HttpRequests.post(this.url, this.params, this.body);
            } else {
                httpResponse = HttpRequests.get(this.url, this.params);
            }
            HttpRequestManager.getHandler(HttpRequestManager.this).post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    // Checked on the main thread, after the request has already completed.
                    if (RequestTask.this.callback != null) {
                        RequestTask.this.callback.onResponse((String) httpResponse.content, httpResponse.code, httpResponse.error);
                    }
                }
            });
        }
    }

    public interface ResponseCallback {
        /**
         * Receives the response content as a String, the status code and any error from the
         * request.
         */
        void onResponse(String str, int i, Throwable th);
    }
}
