// Stand-in for Aliyun HTTPDNS's HttpRequest (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.request;

import com.alibaba.sdk.android.httpdns.RequestIpType;

/** Where a request goes: scheme ("http://" or "https://"), host, port and path with query. */
public class HttpRequest {
    private final String scheme;
    private volatile String host;
    private volatile int port;
    private final String path;
    private final int timeout;
    private final RequestIpType ipType;

    public HttpRequest(String scheme, String host, int port, String path, int timeout, RequestIpType ipType) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.timeout = timeout;
        this.ipType = ipType;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getTimeout() {
        return timeout;
    }

    public RequestIpType getIpType() {
        return ipType;
    }

    public String url() {
        String h = host != null && host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host;
        return scheme + h + ":" + port + path;
    }
}
