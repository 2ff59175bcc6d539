package com.alibaba.sdk.android.oss.internal;

/**
 * String helper: a StringBuilder started with a prefix
 * (AppEngine's "BuildDoc: " description).
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }
}
