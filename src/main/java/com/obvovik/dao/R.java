package com.obvovik.dao;

public final class R {

/**
 * Holds the same app_name ID as the cachewebviewlib R.string.
 */
public static final class string {
    public static final int
            app_name = 0x7f12004f;

    private string() {
    }
}
}
