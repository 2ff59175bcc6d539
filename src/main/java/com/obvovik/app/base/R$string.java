package com.obvovik.app.base;

/**
 * String resource identifiers: weekday short names, day count forms, and chat round labels.
 * Changing a name here means the matching resource entry must change too.
 */
public final class R$string {
    public static final int base_day = 2131886197;
    public static final int base_days = 2131886198;
    public static final int base_fri = 2131886199;
    public static final int base_l_days = 2131886200;
    public static final int base_mon = 2131886201;
    public static final int base_sat = 2131886202;
    public static final int base_sun = 2131886203;
    public static final int base_thur = 2131886204;
    public static final int base_tue = 2131886205;
    public static final int base_wed = 2131886206;
    public static final int chat_progress_rounds = 2131886336;
    public static final int chat_progress_title = 2131886337;
    public static final int common_ok = 2131886421;
    public static final int common_rounds = 2131886428;

    private R$string() {
    }
}
