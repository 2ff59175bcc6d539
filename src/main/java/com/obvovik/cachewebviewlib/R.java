package com.obvovik.cachewebviewlib;

public final class R {

/**
 * Generated string resource ID holder; it is not meant to be instantiated.
 */
public static final class string {
    
    public static final int
            app_name = 0x7f12004f;

    private string() {
    }
}
}
