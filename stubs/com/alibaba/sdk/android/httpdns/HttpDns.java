// Stand-in for Aliyun HTTPDNS's HttpDns entry point (com.aliyun.ams:alicloud-android-httpdns). The
// HTTPDNS SDK is not served on Maven Central; the service it hands out resolves through the system
// resolver (InetAddress) instead of the HTTPDNS servers.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class HttpDns {
    private static final Map<String, HttpDnsService> SERVICES = new HashMap<>();

    private HttpDns() {
    }

    /** One service per account id. */
    public static synchronized HttpDnsService getService(Context context, String accountId) {
        HttpDnsService service = SERVICES.get(accountId);
        if (service == null) {
            service = new HttpDnsService(context, accountId);
            SERVICES.put(accountId, service);
        }
        return service;
    }
}
