package com.qmuiteam.qmui.arch;

public final class R {

/**
 * Each field is an Android drawable resource ID, and the class holds nothing else. The class is
 * final with a private constructor, so it cannot be subclassed or instantiated, and it is used
 * only through its static fields.
 */
public static final class drawable {
    /**
     * Resource IDs follow the 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
     * index. Here 0x7f080015 splits into package 0x7f, type 0x08 and entry 0x0015, which is 21.
     * Every field in this class shares the 0x7f08 prefix, so only the entry part differs between
     * them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;
    public static final int abc_action_bar_item_background_material = 0x7f080016;
    public static final int abc_btn_borderless_material = 0x7f080017;
    public static final int abc_btn_check_material = 0x7f080018;
    public static final int abc_btn_check_material_anim = 0x7f080019;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;
    public static final int abc_btn_colored_material = 0x7f08001c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08001d;
    public static final int abc_btn_radio_material = 0x7f08001e;
    public static final int abc_btn_radio_material_anim = 0x7f08001f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;
    public static final int abc_cab_background_internal_bg = 0x7f080024;
    public static final int abc_cab_background_top_material = 0x7f080025;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;
    public static final int abc_control_background_material = 0x7f080027;
    public static final int abc_dialog_material_background = 0x7f080028;
    public static final int abc_edit_text_material = 0x7f080029;
    public static final int abc_ic_ab_back_material = 0x7f08002a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;
    public static final int abc_ic_clear_material = 0x7f08002c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;
    public static final int abc_ic_go_search_api_material = 0x7f08002e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;
    public static final int abc_ic_menu_overflow_material = 0x7f080031;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;
    public static final int abc_ic_search_api_material = 0x7f080035;
    public static final int abc_ic_voice_search_api_material = 0x7f080036;
    public static final int abc_item_background_holo_dark = 0x7f080037;
    public static final int abc_item_background_holo_light = 0x7f080038;
    public static final int abc_list_divider_material = 0x7f080039;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08003a;
    public static final int abc_list_focused_holo = 0x7f08003b;
    public static final int abc_list_longpressed_holo = 0x7f08003c;
    public static final int abc_list_pressed_holo_dark = 0x7f08003d;
    public static final int abc_list_pressed_holo_light = 0x7f08003e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080040;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080041;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080042;
    public static final int abc_list_selector_holo_dark = 0x7f080043;
    public static final int abc_list_selector_holo_light = 0x7f080044;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080045;
    public static final int abc_popup_background_mtrl_mult = 0x7f080046;
    public static final int abc_ratingbar_indicator_material = 0x7f080047;
    public static final int abc_ratingbar_material = 0x7f080048;
    public static final int abc_ratingbar_small_material = 0x7f080049;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004e;
    public static final int abc_seekbar_thumb_material = 0x7f08004f;
    public static final int abc_seekbar_tick_mark_material = 0x7f080050;
    public static final int abc_seekbar_track_material = 0x7f080051;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080052;
    public static final int abc_spinner_textfield_background_material = 0x7f080053;
    /**
     * The entry index jumps from 0x0053 to 0x0056 here, and similar jumps appear further down, for
     * example 0x005a to 0x005e. Code must not assume that neighbouring fields hold consecutive
     * values or compute one ID from another.
     */
    public static final int abc_switch_thumb_material = 0x7f080056;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080057;
    public static final int abc_tab_indicator_material = 0x7f080058;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;
    public static final int abc_text_cursor_material = 0x7f08005a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;
    public static final int abc_textfield_search_material = 0x7f080062;
    public static final int abc_vector_test = 0x7f080063;
    /**
     * Fields are listed in name order, and their values rise in that same order across the whole
     * class. Any added entry has to keep both orders without reusing an existing value, because
     * two equal IDs would make the resources indistinguishable.
     */
    public static final int avd_hide_password = 0x7f080078;
    public static final int avd_show_password = 0x7f080079;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800f3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f4;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f6;
    public static final int btn_radio_off_mtrl = 0x7f0800f7;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800f8;
    public static final int btn_radio_on_mtrl = 0x7f0800f9;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fa;
    public static final int design_fab_background = 0x7f080230;
    public static final int design_ic_visibility = 0x7f080231;
    public static final int design_ic_visibility_off = 0x7f080232;
    public static final int design_password_eye = 0x7f080233;
    public static final int design_snackbar_background = 0x7f080234;
    public static final int ic_mtrl_checked_circle = 0x7f080337;
    public static final int ic_mtrl_chip_checked_black = 0x7f080338;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080339;
    public static final int ic_mtrl_chip_close_circle = 0x7f08033a;
    public static final int mtrl_dialog_background = 0x7f08051e;
    public static final int mtrl_dropdown_arrow = 0x7f08051f;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080520;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080521;
    public static final int mtrl_ic_cancel = 0x7f080522;
    public static final int mtrl_ic_error = 0x7f080523;
    public static final int mtrl_popupmenu_background = 0x7f080525;
    public static final int mtrl_popupmenu_background_dark = 0x7f080526;
    public static final int mtrl_tabs_default_indicator = 0x7f080527;
    public static final int navigation_empty_icon = 0x7f08052f;
    public static final int notification_action_background = 0x7f08054f;
    public static final int notification_bg = 0x7f080550;
    public static final int notification_bg_low = 0x7f080551;
    public static final int notification_bg_low_normal = 0x7f080552;
    public static final int notification_bg_low_pressed = 0x7f080553;
    public static final int notification_bg_normal = 0x7f080554;
    public static final int notification_bg_normal_pressed = 0x7f080555;
    public static final int notification_icon_background = 0x7f080556;
    public static final int notification_template_icon_bg = 0x7f080558;
    public static final int notification_template_icon_low_bg = 0x7f080559;
    public static final int notification_tile_bg = 0x7f08055a;
    public static final int notify_panel_notification_icon_bg = 0x7f08055c;
    public static final int qmui_divider = 0x7f0805db;
    public static final int qmui_divider_bottom_bitmap = 0x7f0805dc;
    public static final int qmui_divider_top_bitmap = 0x7f0805dd;
    public static final int qmui_icon_checkbox_checked = 0x7f0805de;
    public static final int qmui_icon_checkbox_normal = 0x7f0805df;
    public static final int qmui_icon_checkmark = 0x7f0805e0;
    public static final int qmui_icon_chevron = 0x7f0805e1;
    public static final int qmui_icon_notify_done = 0x7f0805e2;
    public static final int qmui_icon_notify_error = 0x7f0805e3;
    public static final int qmui_icon_notify_info = 0x7f0805e4;
    public static final int qmui_icon_popup_close = 0x7f0805e5;
    public static final int qmui_icon_popup_close_with_bg = 0x7f0805e6;
    public static final int qmui_icon_pull_down = 0x7f0805e7;
    public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0805e8;
    public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0805e9;
    public static final int qmui_icon_scroll_bar = 0x7f0805ea;
    public static final int qmui_icon_switch_checked = 0x7f0805eb;
    public static final int qmui_icon_switch_normal = 0x7f0805ec;
    public static final int qmui_icon_tip_new = 0x7f0805ed;
    public static final int qmui_icon_topbar_back = 0x7f0805ee;
    public static final int qmui_popup_arrow_down = 0x7f0805ef;
    public static final int qmui_popup_bg = 0x7f0805f0;
    public static final int qmui_s_checkbox = 0x7f0805f1;
    public static final int qmui_s_icon_switch = 0x7f0805f2;
    public static final int qmui_s_list_item_bg_1 = 0x7f0805f3;
    public static final int qmui_s_list_item_bg_2 = 0x7f0805f4;
    public static final int qmui_s_switch_thumb = 0x7f0805f5;
    public static final int qmui_s_switch_track = 0x7f0805f6;
    public static final int qmui_switch_thumb = 0x7f0805f7;
    public static final int qmui_switch_thumb_checked = 0x7f0805f8;
    public static final int qmui_switch_track = 0x7f0805f9;
    public static final int qmui_switch_track_checked = 0x7f0805fa;
    public static final int qmui_tips_point = 0x7f0805fb;
    /**
     * These four are blank finals set in the static block below, so unlike the other fields they
     * are not constant expressions. The compiler does not copy their values into code that reads
     * them; callers read them when the class is initialised. For the same reason they cannot be
     * used as switch case labels or as annotation values.
     */
    public static final int shadow_bottom;
    public static final int shadow_left;
    public static final int shadow_right;
    public static final int shadow_top;
    public static final int test_custom_background = 0x7f0807fe;
    public static final int tooltip_frame_dark = 0x7f080809;
    public static final int tooltip_frame_light = 0x7f08080a;

    static {
        // Java requires each blank final above to be assigned exactly once here. Dropping or
        // repeating an assignment fails compilation. The values continue the same ascending order
        // as the other fields.
        shadow_bottom = 0x7f080681;
        shadow_left = 0x7f080682;
        shadow_right = 0x7f080683;
        shadow_top = 0x7f080684;
    }

    /**
     * The private constructor has no body and is never called from inside the class, so no
     * instance of this class can exist.
     */
    private drawable() {
    }
}

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE layout: package byte, type byte, then
 * a 16-bit entry index. 0x7f120001 is package 0x7f, type 0x12 (strings in this class), entry
 * 0x0001. Values must match the resource table packaged with the app. A changed number makes
 * getString resolve a different string or throw Resources.NotFoundException.
 */
public static final class string {
  /**
   * These are static final int compile-time constants, so Java inlines them into every caller.
   * Editing a value here does not change callers that were already built against the old one.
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
   * Entry indexes rise with the names in alphabetical order but are not contiguous: 0x7f12001b is
   * followed by 0x7f12004f. Never derive one ID by adding an offset to another.
   */
  public static final int app_name = 0x7f12004f;

  public static final int appbar_scrolling_view_behavior = 0x7f120057;

  public static final int bottom_sheet_behavior = 0x7f1200a2;

  public static final int character_counter_content_description = 0x7f1200d6;

  public static final int character_counter_overflowed_content_description = 0x7f1200d7;

  public static final int character_counter_pattern = 0x7f1200d8;

  public static final int chip_text = 0x7f120105;

  public static final int clear_text_end_icon_content_description = 0x7f12010a;

  public static final int error_icon_content_description = 0x7f1201e5;

  public static final int exposed_dropdown_menu_content_description = 0x7f1201fc;

  public static final int fab_transformation_scrim_behavior = 0x7f1201fd;

  public static final int fab_transformation_sheet_behavior = 0x7f1201fe;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120270;

  public static final int icon_content_description = 0x7f12027a;

  public static final int mtrl_badge_numberless_content_description = 0x7f120340;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120341;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120343;

  public static final int mtrl_picker_a11y_next_month = 0x7f120344;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120345;

  public static final int mtrl_picker_announce_current_selection = 0x7f120346;

  public static final int mtrl_picker_cancel = 0x7f120347;

  public static final int mtrl_picker_confirm = 0x7f120348;

  public static final int mtrl_picker_date_header_selected = 0x7f120349;

  public static final int mtrl_picker_date_header_title = 0x7f12034a;

  public static final int mtrl_picker_date_header_unselected = 0x7f12034b;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12034c;

  public static final int mtrl_picker_invalid_format = 0x7f12034d;

  public static final int mtrl_picker_invalid_format_example = 0x7f12034e;

  public static final int mtrl_picker_invalid_format_use = 0x7f12034f;

  public static final int mtrl_picker_invalid_range = 0x7f120350;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120351;

  public static final int mtrl_picker_out_of_range = 0x7f120352;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120353;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120354;

  public static final int mtrl_picker_range_header_selected = 0x7f120355;

  public static final int mtrl_picker_range_header_title = 0x7f120356;

  public static final int mtrl_picker_range_header_unselected = 0x7f120357;

  public static final int mtrl_picker_save = 0x7f120358;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120359;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12035a;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12035b;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12035c;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12035d;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12035e;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12035f;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120360;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120361;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120362;

  public static final int password_toggle_content_description = 0x7f1203b6;

  public static final int path_password_eye = 0x7f1203b7;

  public static final int path_password_eye_mask_strike_through = 0x7f1203b8;

  public static final int path_password_eye_mask_visible = 0x7f1203b9;

  public static final int path_password_strike_through = 0x7f1203ba;

  /**
   * Names keep their library prefixes and must stay exactly as they are, since callers refer to
   * the field names directly.
   */
  public static final int qmui_cancel = 0x7f12048c;

  public static final int qmui_tool_fixellipsize = 0x7f12048d;

  public static final int search_menu_title = 0x7f12050c;

  public static final int status_bar_notification_info_overflow = 0x7f12059a;

  /**
   * The private constructor keeps this constants-only holder from being instantiated. Final blocks
   * subclassing.
   */
  private string() {
  }
}

/**
 * Type byte 0x15 marks XML resources here, entries 7 through 10.
 */
public static final class xml {
  public static final int standalone_badge = 0x7f150007;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150008;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150009;

  public static final int standalone_badge_gravity_top_start = 0x7f15000a;

  private xml() {
  }
}
}
