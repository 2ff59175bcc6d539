// Stands in for the cube-sdk fork (com.srain.cube), which is not served: what one request sends.
// The URL, the query parameters (always sent in the URL), the post parameters (sent as a form
// body) or a raw body with its content type, and the HTTP method.
package com.srain.cube.request;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestData {

    /** The URL the request goes to, without the query parameters. */
    public String requestUrl;

    private final Map<String, Object> mQueryData = new LinkedHashMap<>();
    private final Map<String, Object> mPostData = new LinkedHashMap<>();
    private String mMethod;
    private String mBodyContentType;
    private String mBody;

    public RequestData setRequestUrl(String url) {
        requestUrl = url;
        return this;
    }

    /** A query parameter; a null value is kept but not sent. */
    public RequestData addQueryData(String key, Object value) {
        if (key != null) {
            mQueryData.put(key, value);
        }
        return this;
    }

    public RequestData addQueryData(Map<String, ?> data) {
        if (data != null) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                addQueryData(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /** A post parameter; a null value is kept but not sent. Post data makes the request a POST. */
    public RequestData addPostData(String key, Object value) {
        if (key != null) {
            mPostData.put(key, value);
        }
        return this;
    }

    public RequestData addPostData(Map<String, ?> data) {
        if (data != null) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                addPostData(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /** Sets the HTTP method ("GET", "POST" ...). */
    public RequestData method(String method) {
        mMethod = method;
        return this;
    }

    /**
     * The method: the one set, else POST when there is post data or a body, else GET.
     */
    public String getMethod() {
        if (mMethod != null && mMethod.length() > 0) {
            return mMethod.toUpperCase(java.util.Locale.ROOT);
        }
        if (mBody != null || !mPostData.isEmpty()) {
            return "POST";
        }
        return "GET";
    }

    /** A raw body sent as it is with the given content type, in place of the post parameters. */
    public RequestData setRequestBody(String contentType, String body) {
        mBodyContentType = contentType;
        mBody = body;
        return this;
    }

    public Map<String, Object> getQueryData() {
        return mQueryData;
    }

    public Map<String, Object> getPostData() {
        return mPostData;
    }

    String getRequestBodyContentType() {
        return mBodyContentType;
    }

    String getRequestBody() {
        return mBody;
    }

    /** The URL with the query parameters, URL-encoded. */
    String getFullUrl() {
        return buildQueryString(mQueryData, requestUrl, true);
    }

    /** The URL with the map's entries appended as URL-encoded query parameters. */
    public static String buildQueryString(Map<String, ?> data, String url) {
        return buildQueryString(data, url, true);
    }

    /**
     * The URL followed by the map's entries as key=value pairs joined by '&', in the map's
     * order, after '?' (or '&' when the URL has a query already). Entries with a null value are
     * left out. With encode, keys and values are URL-encoded (UTF-8). Without a URL the pairs
     * alone are returned.
     */
    public static String buildQueryString(Map<String, ?> data, String url, boolean encode) {
        StringBuilder query = new StringBuilder();
        if (data != null) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                if (query.length() > 0) {
                    query.append('&');
                }
                String key = entry.getKey();
                String value = String.valueOf(entry.getValue());
                query.append(encode ? encode(key) : key).append('=').append(encode ? encode(value) : value);
            }
        }
        if (url == null || url.length() == 0) {
            return query.toString();
        }
        if (query.length() == 0) {
            return url;
        }
        char joiner = url.indexOf('?') >= 0 ? '&' : '?';
        if (url.endsWith("?") || url.endsWith("&")) {
            return url + query;
        }
        return url + joiner + query;
    }

    /** Splits an encoded query string (a=1&b=2) into decoded keys and values, in order. */
    public static Map<String, Object> parseQuery(String query) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (query == null || query.length() == 0) {
            return map;
        }
        int start = query.indexOf('?');
        if (start >= 0) {
            query = query.substring(start + 1);
        }
        for (String pair : query.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(decode(key), decode(value));
        }
        return map;
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    @Override
    public String toString() {
        return "RequestData{" + getMethod() + " " + requestUrl + ", query=" + mQueryData
                + ", post=" + mPostData + (mBody != null ? ", body(" + mBodyContentType + ")=" + mBody : "") + "}";
    }
}
