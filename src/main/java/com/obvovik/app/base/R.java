package com.obvovik.app.base;

public final class R {

/**
 * Resource identifiers for custom view attributes; the values are assigned at build time, so code
 * should refer to the names, never the numbers.
 */
public static final class attr {
    public static final int direction = 2130968931;
    public static final int endColor = 2130968995;
    public static final int space = 2130970059;
    public static final int speed = 2130970061;
    public static final int startColor = 2130970126;
    public static final int text = 2130970192;
    public static final int textColor = 2130970216;
    public static final int textSize = 2130970227;
    public static final int textStrokeColor = 2130970231;
    public static final int textStrokeWidth = 2130970232;
    public static final int textStyle = 2130970233;

    private attr() {
    }
}

/**
 * Color resource identifiers for this module; the numbers are assigned at build time.
 */
public static final class color {
    public static final int gray_111 = 2131100215;
    public static final int gray_222 = 2131100216;
    public static final int gray_333 = 2131100218;
    public static final int gray_999 = 2131100221;
    public static final int transparent = 2131100548;
    public static final int white = 2131100635;

    private color() {
    }
}

/**
 * Drawable resource identifiers; the enable and disable pair and the progress pair are meant to be
 * swapped by state.
 */
public static final class drawable {
    public static final int bg_bind_cellphone_submit_disable = 2131230852;
    public static final int bg_bind_cellphone_submit_enable = 2131230853;
    public static final int bg_shape_amo_common_button = 2131230920;
    public static final int bg_shape_chat_rounds_progress_main = 2131230930;
    public static final int bg_shape_common_white_12dp = 2131230931;
    public static final int icon_toolbar_action_back_light = 2131231837;
    public static final int progressbar_chat_rounds_progress = 2131232152;
    public static final int progressbar_chat_rounds_progress_scale = 2131232153;

    private drawable() {
    }
}

/**
 * Font resource identifiers; the names stand as the resources are spelled.
 */
public static final class font {
    public static final int din_black_ltalic = 2131296256;
    public static final int sansita_one = 2131296257;

    private font() {
    }
}

/**
 * View and enum value identifiers used by base layouts.
 */
public static final class id {
    public static final int commonTitle = 2131362197;
    public static final int left_right = 2131362844;
    public static final int right_left = 2131363219;
    public static final int toolbar = 2131363507;
    public static final int top_bottom = 2131363527;

    private id() {
    }
}

/**
 * Layout resource identifiers for the base module.
 */
public static final class layout {
    public static final int dialog_loading = 2131558627;
    public static final int mvvm_sample_view = 2131559044;
    public static final int toolbar = 2131559131;

    private layout() {
    }
}

/**
 * String resource identifiers: weekday short names, day count forms, and chat round labels.
 * Changing a name here means the matching resource entry must change too.
 */
public static final class string {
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

    private string() {
    }
}

/**
 * Style resource identifiers for dialogs and the toolbar.
 */
public static final class style {
    public static final int TransparentDialog = 2131952296;
    public static final int XYToolbarStyle = 2131952507;
    public static final int XYToolbarTitleAppearance = 2131952508;

    private style() {
    }
}

/**
 * Each index constant is a position in its matching int array. For example,
 * StrokeStyleable_textStrokeColor = 3 picks 2130970231, which is textStrokeColor.
 */
public static final class styleable {
    public static final int GradientTextView_direction = 0;
    public static final int GradientTextView_endColor = 1;
    public static final int GradientTextView_startColor = 2;
    public static final int MarqueeTextView_space = 0;
    public static final int MarqueeTextView_speed = 1;
    public static final int[] GradientTextView = {2130968931, 2130968995, 2130970126};
    public static final int[] MarqueeTextView = {2130970059, 2130970061};
    /**
     * Arrays must stay sorted by attribute id and keep the same order as their index constants.
     */
    public static final int[] StrokeStyleable = {2130968931, 2130968995, 2130970126, 2130970231, 2130970232};
    public static final int StrokeStyleable_direction = 0;
    public static final int StrokeStyleable_endColor = 1;
    public static final int StrokeStyleable_startColor = 2;
    public static final int StrokeStyleable_textStrokeColor = 3;
    public static final int StrokeStyleable_textStrokeWidth = 4;

    private styleable() {
    }
}
}
