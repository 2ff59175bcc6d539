package com.pelmerex.base;

/**
 * Mipmap ids for panel icons and the reset and compare buttons.
 */
public final class R$mipmap {
    public static final int beauty_reset = 2131689472;
    public static final int panel_beauty = 2131689476;
    public static final int panel_sticker = 2131689477;
    public static final int render_compare = 2131689478;

    private R$mipmap() {
    }
}
