package com.obvovik.app.chat;

public final class R {

/**
 * Drawable resource identifiers for the chat module's privacy media and round progress dialogs.
 */
public static final class drawable {
    public static final int bg_buy_privacy_media_dialog = 2131230857;
    public static final int bg_buy_privacy_media_dialog_process = 2131230858;
    public static final int bg_dialog_completed_rounds_of_chat_notification = 2131230868;
    public static final int bg_include_chat_rounds_progress_view_ending = 2131230885;
    public static final int bg_include_chat_rounds_progress_view_second = 2131230886;
    public static final int bg_item_privacy_media_product = 2131230889;
    public static final int ic_privacy_media_dialog_close = 2131231575;

    private drawable() {
    }
}

/**
 * View identifiers from the chat layouts. The first, second and ending groups each have their own
 * rounds text, suffix and tips views, and lookups must use the matching name.
 */
public static final class id {
    public static final int cl_process = 2131362172;
    public static final int group_ending = 2131362441;
    public static final int group_first = 2131362442;
    public static final int group_second = 2131362456;
    public static final int iv_bg = 2131362702;
    public static final int iv_close = 2131362709;
    public static final int iv_ending = 2131362718;
    public static final int iv_first = 2131362723;
    public static final int iv_icon = 2131362739;
    public static final int iv_second = 2131362784;
    public static final int pb_loading = 2131363085;
    public static final int progress = 2131363120;
    public static final int rv_product = 2131363288;
    public static final int tv_all_rounds = 2131363741;
    public static final int tv_buy = 2131363759;
    public static final int tv_confirm = 2131363774;
    public static final int tv_content = 2131363778;
    public static final int tv_cur_rounds = 2131363792;
    public static final int tv_ending_rounds = 2131363815;
    public static final int tv_ending_rounds_suffix = 2131363816;
    public static final int tv_ending_tips = 2131363817;
    public static final int tv_first_rounds = 2131363823;
    public static final int tv_first_rounds_suffix = 2131363824;
    public static final int tv_intimacy = 2131363866;
    public static final int tv_intimacy_left = 2131363867;
    public static final int tv_intimacy_right = 2131363868;
    public static final int tv_middle_rounds = 2131363896;
    public static final int tv_price_unit = 2131363930;
    public static final int tv_product_name = 2131363935;
    public static final int tv_product_price = 2131363936;
    public static final int tv_second_rounds = 2131363971;
    public static final int tv_second_rounds_suffix = 2131363972;
    public static final int tv_second_tips = 2131363973;
    public static final int tv_subtitle = 2131364002;
    public static final int tv_title = 2131364014;
    public static final int tv_type = 2131364021;
    public static final int tv_url = 2131364027;
    public static final int tv_value = 2131364031;

    private id() {
    }
}

/**
 * Layout resource identifiers for the chat module's dialogs, the progress include and the product
 * list item.
 */
public static final class layout {
    public static final int dialog_buy_privacy_media = 2131558594;
    public static final int dialog_completed_rounds_of_chat_notification = 2131558607;
    public static final int include_chat_rounds_progress_view = 2131558766;
    public static final int item_privacy_media_product = 2131558900;

    private layout() {
    }
}

/**
 * String resource identifiers for the privacy media product dialog.
 */
public static final class string {
    public static final int privacy_media_product_dialog_type_photos = 2131887133;
    public static final int privacy_media_product_dialog_type_videos = 2131887134;
    public static final int privacy_media_product_increase = 2131887135;
    public static final int privacy_media_product_intimacy_point_needs_raised = 2131887136;
    public static final int privacy_media_product_intimacy_points = 2131887137;
    public static final int privacy_media_product_only = 2131887138;
    public static final int privacy_media_product_price_unit = 2131887139;
    public static final int privacy_media_product_send = 2131887140;
    public static final int privacy_media_product_url = 2131887141;

    private string() {
    }
}
}
