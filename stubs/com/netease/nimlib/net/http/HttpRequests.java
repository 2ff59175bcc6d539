// Stand-in for the NetEase NIM SDK's blocking HTTP helper (internal). The NIM SDK is not served on Maven
// Central; this replacement is written from the tree's callers (HttpRequestManager).
package com.netease.nimlib.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Blocking GET/POST over HttpURLConnection; the map holds request headers. */
public final class HttpRequests {
    private static final int TIMEOUT_MS = 30000;

    private HttpRequests() {
    }

    /** Status code, body text and the failure, if any. */
    public static class HttpResponse {
        public int code;
        public Object content;
        public Throwable error;
    }

    public static HttpResponse get(String url, Map<String, String> headers) {
        return send("GET", url, headers, null, null);
    }

    public static HttpResponse post(String url, Map<String, String> headers, String body) {
        return send("POST", url, headers, body == null ? null : body.getBytes(StandardCharsets.UTF_8), null);
    }

    public static HttpResponse postBytes(String url, Map<String, String> headers, byte[] body) {
        return send("POST", url, headers, body, "application/octet-stream");
    }

    private static HttpResponse send(String method, String url, Map<String, String> headers, byte[] body,
                                     String contentType) {
        HttpResponse response = new HttpResponse();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            response.code = connection.getResponseCode();
            InputStream in = response.code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            response.content = read(in);
        } catch (IOException e) {
            response.error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return null;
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
