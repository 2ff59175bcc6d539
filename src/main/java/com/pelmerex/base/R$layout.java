package com.pelmerex.base;

/**
 * Layout ids for the beauty, sticker and settings panels and their list items.
 */
public final class R$layout {
    public static final int dialog_close_beauty = 2131558603;
    public static final int fragment_beauty_panel = 2131558695;
    public static final int fragment_panel = 2131558725;
    public static final int fragment_setting_beauty_change = 2131558741;
    public static final int fragment_sticker_panel = 2131558743;
    public static final int item_beauty = 2131558806;
    public static final int item_beauty_new = 2131558807;
    public static final int item_text = 2131558921;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private R$layout() {
    }
}
