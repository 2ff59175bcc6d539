package com.obvovik.dao;

/**
 * Holds the same app_name ID as the cachewebviewlib R$string.
 */
public final class R$string {
    public static final int
            app_name = 0x7f12004f;

    private R$string() {
    }
}
