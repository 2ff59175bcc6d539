package com.yalantis.ucrop;

public final class R {

/**
 * Wrapper class for the resources needed by uCrop Library.
 */
public static final class string {

    /**
     * Private so this holder of static constants is never instantiated.
     */
    private string() {
    }

    /**
     * Values follow Android's 0xPPTTEEEE resource ID layout: package byte 0x7f, type byte 0x12
     * shared by every string here, then a 16-bit entry index (0x7f120001 is entry 1). Each must
     * match the packaged resource table, or getString returns another string or throws
     * Resources.NotFoundException. Being static final ints, they are inlined into callers at
     * compile time, so editing one here leaves already-compiled classes on the old value.
     */
    public static final int abc_action_bar_home_description = 0x7f120001;
    public static final int abc_action_bar_up_description = 0x7f120002;
    public static final int abc_action_menu_overflow_description = 0x7f120003;
    public static final int abc_action_mode_done = 0x7f120004;
    public static final int abc_activity_chooser_view_see_all = 0x7f120005;
    public static final int abc_activitychooserview_choose_application = 0x7f120006;
    public static final int abc_capital_off = 0x7f120007;
    public static final int abc_capital_on = 0x7f120008;
    public static final int abc_menu_alt_shortcut_label = 0x7f120009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
    public static final int abc_menu_function_shortcut_label = 0x7f12000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
    public static final int abc_menu_space_shortcut_label = 0x7f120010;
    public static final int abc_menu_sym_shortcut_label = 0x7f120011;
    public static final int abc_prepend_shortcut_label = 0x7f120012;
    public static final int abc_search_hint = 0x7f120013;
    public static final int abc_searchview_description_clear = 0x7f120014;
    public static final int abc_searchview_description_query = 0x7f120015;
    public static final int abc_searchview_description_search = 0x7f120016;
    public static final int abc_searchview_description_submit = 0x7f120017;
    public static final int abc_searchview_description_voice = 0x7f120018;
    public static final int abc_shareactionprovider_share_with = 0x7f120019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
    public static final int abc_toolbar_collapse_description = 0x7f12001b;
    /**
     * Entry indices need not be contiguous; each ID only has to be unique.
     */
    public static final int search_menu_title = 0x7f12050c;
    public static final int status_bar_notification_info_overflow = 0x7f12059a;
    public static final int ucrop_crop = 0x7f1205dc;
    public static final int ucrop_error_input_data_is_absent = 0x7f1205dd;
    public static final int ucrop_gif_tag = 0x7f1205de;
    public static final int ucrop_label_edit_photo = 0x7f1205df;
    public static final int ucrop_label_original = 0x7f1205e0;
    public static final int ucrop_menu_crop = 0x7f1205e1;
    public static final int ucrop_mutate_exception_hint = 0x7f1205e2;
    public static final int ucrop_not_crop = 0x7f1205e3;
    public static final int ucrop_rotate = 0x7f1205e4;
    public static final int ucrop_scale = 0x7f1205e5;
}
}
