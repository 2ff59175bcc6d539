// Stand-in for Aliyun HTTPDNS's ExtraParams (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.params;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Extra query parameters added to every HTTPDNS service request. */
public final class ExtraParams {
    private static final Map<String, String> PARAMS = new LinkedHashMap<>();

    private ExtraParams() {
    }

    public static synchronized void put(String key, String value) {
        PARAMS.put(key, value);
    }

    /** "&k=v" for each parameter, URL-encoded; empty when there are none. */
    public static synchronized String getQueryString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : PARAMS.entrySet()) {
            try {
                builder.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }
}
