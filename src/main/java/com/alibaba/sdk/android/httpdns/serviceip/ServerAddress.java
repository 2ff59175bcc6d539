/*
 * Pairs a server host with its stored port, which is -1 when none was given; resolvePort lets
 * CommonUtils.getPort settle the port for a scheme.
 */
package com.alibaba.sdk.android.httpdns.serviceip;

import com.alibaba.sdk.android.httpdns.utils.CommonUtils;

public class ServerAddress {
    private String host;
    private int port;

    public ServerAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public int resolvePort(String scheme) {
        return CommonUtils.getPort(port, scheme);
    }

    public String getHost() {
        return host;
    }
}
