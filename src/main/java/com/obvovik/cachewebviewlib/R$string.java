package com.obvovik.cachewebviewlib;

/**
 * Generated string resource ID holder; it is not meant to be instantiated.
 */
public final class R$string {
    
    public static final int
            app_name = 0x7f12004f;

    private R$string() {
    }
}
