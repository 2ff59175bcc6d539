package com.obvovik.app.base;

/**
 * View and enum value identifiers used by base layouts.
 */
public final class R$id {
    public static final int commonTitle = 2131362197;
    public static final int left_right = 2131362844;
    public static final int right_left = 2131363219;
    public static final int toolbar = 2131363507;
    public static final int top_bottom = 2131363527;

    private R$id() {
    }
}
