package com.google.android.material;

public final class R {

/**
 * Holds the integer IDs of the drawable resources, one public constant per name. Each value is a
 * compile-time constant, so Java copies it into every class that reads it when that class is
 * compiled. If a value here changes without recompiling those callers, they keep the old number
 * and load the wrong drawable or fail to find it. The class is final and is only ever used for its
 * static fields.
 */
public static final class drawable {
    /**
     * Android packs a resource ID as package byte, type byte, then a 16-bit entry index. For
     * example, 2131230741 is 0x7F080015, which is package 0x7F, type 0x08 and entry 0x0015. Every
     * constant in this class shares the 0x7F08 high half. Only the low 16 bits differ, so any
     * value kept in this class must stay between 0x7F080000 and 0x7F08FFFF.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
    public static final int abc_action_bar_item_background_material = 2131230742;
    public static final int abc_btn_borderless_material = 2131230743;
    public static final int abc_btn_check_material = 2131230744;
    public static final int abc_btn_check_material_anim = 2131230745;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;
    public static final int abc_btn_colored_material = 2131230748;
    public static final int abc_btn_default_mtrl_shape = 2131230749;
    public static final int abc_btn_radio_material = 2131230750;
    public static final int abc_btn_radio_material_anim = 2131230751;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;
    public static final int abc_cab_background_internal_bg = 2131230756;
    public static final int abc_cab_background_top_material = 2131230757;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;
    public static final int abc_control_background_material = 2131230759;
    public static final int abc_dialog_material_background = 2131230760;
    public static final int abc_edit_text_material = 2131230761;
    public static final int abc_ic_ab_back_material = 2131230762;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;
    public static final int abc_ic_clear_material = 2131230764;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;
    public static final int abc_ic_go_search_api_material = 2131230766;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
    public static final int abc_ic_menu_overflow_material = 2131230769;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;
    public static final int abc_ic_search_api_material = 2131230773;
    public static final int abc_ic_voice_search_api_material = 2131230774;
    public static final int abc_item_background_holo_dark = 2131230775;
    public static final int abc_item_background_holo_light = 2131230776;
    public static final int abc_list_divider_material = 2131230777;
    public static final int abc_list_divider_mtrl_alpha = 2131230778;
    public static final int abc_list_focused_holo = 2131230779;
    public static final int abc_list_longpressed_holo = 2131230780;
    public static final int abc_list_pressed_holo_dark = 2131230781;
    public static final int abc_list_pressed_holo_light = 2131230782;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230783;
    public static final int abc_list_selector_background_transition_holo_light = 2131230784;
    public static final int abc_list_selector_disabled_holo_dark = 2131230785;
    public static final int abc_list_selector_disabled_holo_light = 2131230786;
    public static final int abc_list_selector_holo_dark = 2131230787;
    public static final int abc_list_selector_holo_light = 2131230788;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230789;
    public static final int abc_popup_background_mtrl_mult = 2131230790;
    public static final int abc_ratingbar_indicator_material = 2131230791;
    public static final int abc_ratingbar_material = 2131230792;
    public static final int abc_ratingbar_small_material = 2131230793;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230795;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230796;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230797;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230798;
    public static final int abc_seekbar_thumb_material = 2131230799;
    public static final int abc_seekbar_tick_mark_material = 2131230800;
    public static final int abc_seekbar_track_material = 2131230801;
    public static final int abc_spinner_mtrl_am_alpha = 2131230802;
    public static final int abc_spinner_textfield_background_material = 2131230803;
    /**
     * The entry indexes are not contiguous. The previous constant is entry 0x0053, and this one is
     * 0x0056. An ID must never be computed by adding an offset to a neighbouring constant. Code
     * should always use the named constant.
     */
    public static final int abc_switch_thumb_material = 2131230806;
    public static final int abc_switch_track_mtrl_alpha = 2131230807;
    public static final int abc_tab_indicator_material = 2131230808;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
    public static final int abc_text_cursor_material = 2131230810;
    /**
     * There is another gap here: 0x005A is followed by 0x005E. The numbers keep the sort order of
     * the names but skip indexes that no constant in this class uses.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230816;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230817;
    public static final int abc_textfield_search_material = 2131230818;
    public static final int abc_vector_test = 2131230819;
    /**
     * The jump from 0x0063 to 0x0078 means the numbers cannot show which names sit next to each
     * other in the table. Code should compare IDs only for equality and never rely on their order
     * or spacing.
     */
    public static final int avd_hide_password = 2131230840;
    public static final int avd_show_password = 2131230841;
    public static final int btn_checkbox_checked_mtrl = 2131230963;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230964;
    public static final int btn_checkbox_unchecked_mtrl = 2131230965;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230966;
    public static final int btn_radio_off_mtrl = 2131230967;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230968;
    public static final int btn_radio_on_mtrl = 2131230969;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230970;
    public static final int design_fab_background = 2131231280;
    public static final int design_ic_visibility = 2131231281;
    public static final int design_ic_visibility_off = 2131231282;
    public static final int design_password_eye = 2131231283;
    public static final int design_snackbar_background = 2131231284;
    public static final int ic_clock_black_24dp = 2131231456;
    public static final int ic_keyboard_black_24dp = 2131231500;
    public static final int ic_mtrl_checked_circle = 2131231543;
    public static final int ic_mtrl_chip_checked_black = 2131231544;
    public static final int ic_mtrl_chip_checked_circle = 2131231545;
    public static final int ic_mtrl_chip_close_circle = 2131231546;
    public static final int material_cursor_drawable = 2131231968;
    public static final int material_ic_calendar_black_24dp = 2131231969;
    public static final int material_ic_clear_black_24dp = 2131231970;
    public static final int material_ic_edit_black_24dp = 2131231971;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231972;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231973;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231974;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231975;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231976;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231977;
    public static final int mtrl_dialog_background = 2131232030;
    public static final int mtrl_dropdown_arrow = 2131232031;
    public static final int mtrl_ic_arrow_drop_down = 2131232032;
    public static final int mtrl_ic_arrow_drop_up = 2131232033;
    public static final int mtrl_ic_cancel = 2131232034;
    public static final int mtrl_ic_error = 2131232035;
    public static final int mtrl_navigation_bar_item_background = 2131232036;
    public static final int mtrl_popupmenu_background = 2131232037;
    public static final int mtrl_popupmenu_background_dark = 2131232038;
    public static final int mtrl_tabs_default_indicator = 2131232039;
    public static final int navigation_empty_icon = 2131232047;
    public static final int notification_action_background = 2131232079;
    public static final int notification_bg = 2131232080;
    public static final int notification_bg_low = 2131232081;
    public static final int notification_bg_low_normal = 2131232082;
    public static final int notification_bg_low_pressed = 2131232083;
    public static final int notification_bg_normal = 2131232084;
    public static final int notification_bg_normal_pressed = 2131232085;
    public static final int notification_icon_background = 2131232086;
    public static final int notification_template_icon_bg = 2131232088;
    public static final int notification_template_icon_low_bg = 2131232089;
    public static final int notification_tile_bg = 2131232090;
    public static final int notify_panel_notification_icon_bg = 2131232092;
    public static final int test_custom_background = 2131232766;
    public static final int tooltip_frame_dark = 2131232777;
    /**
     * This is the highest entry in the class, 0x7F08080A, which is entry 2058. That is still well
     * under the 16-bit limit of the entry field.
     */
    public static final int tooltip_frame_light = 2131232778;

    /**
     * The constructor is private, so code outside the class cannot create an instance. Callers
     * read the static fields directly.
     */
    private drawable() {
    }
}
}
