// Stands in for the cube-sdk fork (com.srain.cube), which is not served: sends a request's
// RequestData over OkHttp and hands the answer to a RequestProvider's parse.
// Query parameters go in the URL; a raw body (RequestData.setRequestBody) or the post parameters
// (as an application/x-www-form-urlencoded form) make the body; GET requests have none.
package com.srain.cube.request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestExecutor {

    /** The HTTP answer to one request, or the exception that kept it from arriving. */
    public static final class Result {
        /** HTTP status code; 0 when no answer arrived. */
        public final int code;
        /** The body text; null when no answer arrived. */
        public final String body;
        /** Milliseconds from sending to the end of the body. */
        public final long costTime;
        /** Why no answer arrived (bad URL, network error); null otherwise. */
        public final Exception exception;

        Result(int code, String body, long costTime, Exception exception) {
            this.code = code;
            this.body = body;
            this.costTime = costTime;
            this.exception = exception;
        }
    }

    private static final RequestExecutor INSTANCE = new RequestExecutor();

    private volatile OkHttpClient mClient;

    public static RequestExecutor getInstance() {
        return INSTANCE;
    }

    /** Replaces the OkHttp client every request goes through (for the app's interceptors). */
    public void setHttpClient(OkHttpClient client) {
        mClient = client;
    }

    private OkHttpClient client() {
        OkHttpClient client = mClient;
        if (client == null) {
            synchronized (this) {
                if (mClient == null) {
                    mClient = new OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
                client = mClient;
            }
        }
        return client;
    }

    /** Sends the request on the calling thread and waits for the whole answer. */
    public Result execute(RequestBase<?, ?> request) {
        long start = System.nanoTime();
        try {
            Request httpRequest = buildHttpRequest(request.getRequestData());
            try (Response response = client().newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? null : body.string();
                return new Result(response.code(), text, elapsedMillis(start), null);
            }
        } catch (IOException | RuntimeException e) {
            return new Result(0, null, elapsedMillis(start), e);
        }
    }

    /**
     * A failed transfer sets the request's FailData and gives null; an answer goes to
     * provider.parse, whose result (or exception) is passed on.
     */
    public static <T, O> T process(RequestBase<T, O> request, Result result, RequestProvider<O> provider)
            throws Exception {
        if (result.exception != null) {
            request.setFailData(FailData.fromException(request, result.exception));
            return null;
        }
        return provider.parse(request, result.code, result.body, result.costTime);
    }

    private static long elapsedMillis(long startNanos) {
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
    }

    static Request buildHttpRequest(RequestData data) {
        if (data.requestUrl == null || data.requestUrl.length() == 0) {
            throw new IllegalArgumentException("request url is empty");
        }
        Request.Builder builder = new Request.Builder().url(data.getFullUrl());
        String method = data.getMethod();
        RequestBody body = null;
        if (data.getRequestBody() != null) {
            String contentType = data.getRequestBodyContentType();
            body = RequestBody.create(data.getRequestBody(),
                    contentType == null ? null : MediaType.parse(contentType));
        } else if (!"GET".equals(method) && !"HEAD".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : data.getPostData().entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = form.build();
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            body = null;
        }
        builder.method(method, body);
        return builder.build();
    }
}
