package com.obvovik.app.base;

/**
 * Font resource identifiers; the names stand as the resources are spelled.
 */
public final class R$font {
    public static final int din_black_ltalic = 2131296256;
    public static final int sansita_one = 2131296257;

    private R$font() {
    }
}
