// Stand-in for Aliyun HTTPDNS's HttpRequestWrapper (com.aliyun.ams:alicloud-android-httpdns). The
// HTTPDNS SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Runs an HttpRequest (GET) and parses the body; decorators wrap one another around it. */
public class HttpRequestWrapper<T> {
    private final HttpRequest request;
    private final ResponseParser<T> parser;
    private final HttpRequestWrapper<T> inner;

    public HttpRequestWrapper(HttpRequest request, ResponseParser<T> parser) {
        this.request = request;
        this.parser = parser;
        this.inner = null;
    }

    protected HttpRequestWrapper(HttpRequestWrapper<T> inner) {
        this.request = inner.getRequest();
        this.parser = null;
        this.inner = inner;
    }

    public HttpRequest getRequest() {
        return request;
    }

    public T request() throws Throwable {
        if (inner != null) {
            return inner.request();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            connection.setConnectTimeout(request.getTimeout());
            connection.setReadTimeout(request.getTimeout());
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            String body = read(in);
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + body);
            }
            return parser.parse(body);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
