package com.obvovik.app.base;

/**
 * Layout resource identifiers for the base module.
 */
public final class R$layout {
    public static final int dialog_loading = 2131558627;
    public static final int mvvm_sample_view = 2131559044;
    public static final int toolbar = 2131559131;

    private R$layout() {
    }
}
