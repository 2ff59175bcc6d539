package com.obvovik.app.user;

public final class R {

/**
 * Resource ids for this module's drawables; values are fixed integers, so they must match the
 * built resource table and are not meant to be edited by hand.
 */
public static final class drawable {
    public static final int bg_shape_user_sign_in_button = 2131230940;
    public static final int bg_shape_user_sign_in_dialog = 2131230941;
    public static final int bg_shape_user_sign_in_icon_stroke = 2131230942;
    public static final int bg_user_sign_in_history = 2131230949;
    public static final int bg_user_sign_in_title = 2131230950;
    public static final int ic_sign_in_dialog_close = 2131231619;
    public static final int ic_user_sign_in_history_box = 2131231639;
    public static final int ic_user_sign_in_history_box_close = 2131231640;
    public static final int ic_user_sign_in_history_box_open = 2131231641;
    public static final int ic_user_sign_in_history_gold_eight = 2131231642;
    public static final int ic_user_sign_in_history_gold_fourteen = 2131231643;
    public static final int ic_user_sign_in_history_gold_one = 2131231644;
    public static final int ic_user_sign_in_history_month_pre = 2131231645;
    public static final int ic_user_sign_in_home = 2131231646;
    public static final int progress_bar_sign_in_history_first = 2131232146;
    public static final int progress_bar_sign_in_history_last = 2131232147;

    /**
     * Private constructor keeps this holder of constants from being instantiated.
     */
    private drawable() {
    }
}

/**
 * View ids used by the sign-in screens; each constant must match an id declared in the module's
 * layouts.
 */
public static final class id {
    public static final int iv_avatar = 2131362697;
    public static final int iv_close = 2131362709;
    public static final int iv_gold = 2131362729;
    public static final int iv_icon = 2131362739;
    public static final int iv_month_next = 2131362758;
    public static final int iv_month_pre = 2131362759;
    public static final int iv_status_fourteen = 2131362790;
    public static final int iv_status_seven = 2131362791;
    public static final int iv_status_thirty = 2131362792;
    public static final int ll_content = 2131362883;
    public static final int pb_progress_fourteen = 2131363087;
    public static final int pb_progress_seven = 2131363088;
    public static final int pb_progress_thirty = 2131363089;
    public static final int rv_sign_in_history = 2131363291;
    public static final int status = 2131363411;
    public static final int toolbar = 2131363507;
    public static final int tv_content = 2131363778;
    public static final int tv_cur_days = 2131363790;
    public static final int tv_cur_days_unit = 2131363791;
    public static final int tv_date = 2131363798;
    public static final int tv_days = 2131363799;
    public static final int tv_gold_eight = 2131363841;
    public static final int tv_gold_fourteen = 2131363842;
    public static final int tv_gold_one = 2131363846;
    public static final int tv_month_short = 2131363899;
    public static final int tv_receive_reward = 2131363940;
    public static final int tv_signed_days = 2131363984;
    public static final int tv_status_fourteen = 2131363992;
    public static final int tv_status_fourteen_unit = 2131363993;
    public static final int tv_status_seven = 2131363994;
    public static final int tv_status_seven_unit = 2131363995;
    public static final int tv_status_thirty = 2131363996;
    public static final int tv_status_thirty_unit = 2131363997;
    public static final int tv_subtitle = 2131364002;
    public static final int tv_title = 2131364014;
    public static final int tv_view = 2131364038;

    /**
     * Not instantiable; only the static ids are used.
     */
    private id() {
    }
}

/**
 * Layout ids for the sign-in history screen, its dialog and list item.
 */
public static final class layout {
    public static final int activity_sign_in_history = 2131558507;
    public static final int dialog_sign_in_info = 2131558659;
    public static final int item_sign_in_history = 2131558908;

    private layout() {
    }
}

/**
 * String resource ids for the sign-in dialog and history screen texts.
 */
public static final class string {
    public static final int app_name = 2131886159;
    public static final int user_sign_in_dialog_title = 2131887723;
    public static final int user_sign_in_dialog_view_historical = 2131887724;
    public static final int user_sign_in_historical_challenge = 2131887725;
    public static final int user_sign_in_historical_challenge_record = 2131887726;
    public static final int user_sign_in_historical_mysterious_reward = 2131887727;
    public static final int user_sign_in_historical_sign_in_tomorrow_to_receive = 2131887728;
    public static final int user_sign_in_historical_signed_in_days = 2131887729;
    public static final int user_sign_in_historical_subtitle = 2131887730;
    public static final int user_sign_in_historical_title = 2131887731;

    /**
     * Not instantiable.
     */
    private string() {
    }
}

/**
 * Style ids for the first and last sign-in history progress bars.
 */
public static final class style {
    public static final int AppGalriDexFirstProgressBar = 2131951631;
    public static final int AppGalriDexLastProgressBar = 2131951632;

    private style() {
    }
}
}
