package com.alibaba.sdk.android.oss.internal;

import com.srain.cube.request.JsonData;

/**
 * Reads a string inside a nested JSON object (what `data.optJson(obj).optString(key)` gives,
 * checked not null).
 */
public final class JsonStrings {

    private JsonStrings() {
    }

    public static String requireNestedString(JsonData data, String objectKey, String key, String expression) {
        String value = data.optJson(objectKey).optString(key);
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }
}
