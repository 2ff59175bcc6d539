package com.lxj.xpopup;

public final class R {

/**
 * Holds the drawable resource IDs this library uses. Each ID follows the Android resource format
 * 0xPPTTEEEE: package 0x7f, type 0x08 for every drawable here, then a 16-bit entry index. The
 * resource build tool assigns these values, so edit the drawable resources and rebuild rather than
 * changing a constant by hand. A hand-typed value would point at some other entry or at none, and
 * the failure would only show at run time.
 */
public static final class drawable {
  /**
   * Worked example: 0x7f080015 splits into package 0x7f, type 0x08 and entry 0x0015, which is
   * index 21 in the drawable table.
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

  public static final int abc_star_black_48dp = 0x7f080054;

  public static final int abc_star_half_black_48dp = 0x7f080055;

  public static final int abc_switch_thumb_material = 0x7f080056;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080057;

  public static final int abc_tab_indicator_material = 0x7f080058;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;

  public static final int abc_text_cursor_material = 0x7f08005a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08005b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;

  public static final int abc_textfield_search_material = 0x7f080062;

  /**
   * The next constant, 0x7f080078, jumps past several entry indices. Code must never compute an ID
   * by adding to a neighbour's value, because entries in this class are not consecutive.
   */
  public static final int abc_vector_test = 0x7f080063;

  /**
   * These two IDs stay adjacent (0x78 and 0x79) only because the build tool assigned them that
   * way. That adjacency is not a rule code can rely on.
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

  /**
   * The drawable type byte is still 0x08 here, although the entry index has moved up to 0x0230.
   * Every constant in this class must keep the same upper 16 bits, 0x7f08.
   */
  public static final int design_fab_background = 0x7f080230;

  public static final int design_ic_visibility = 0x7f080231;

  public static final int design_ic_visibility_off = 0x7f080232;

  public static final int design_password_eye = 0x7f080233;

  public static final int design_snackbar_background = 0x7f080234;

  public static final int ic_clock_black_24dp = 0x7f0802e0;

  public static final int ic_keyboard_black_24dp = 0x7f08030c;

  public static final int ic_mtrl_checked_circle = 0x7f080337;

  public static final int ic_mtrl_chip_checked_black = 0x7f080338;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080339;

  public static final int ic_mtrl_chip_close_circle = 0x7f08033a;

  public static final int material_cursor_drawable = 0x7f0804e0;

  public static final int material_ic_calendar_black_24dp = 0x7f0804e1;

  public static final int material_ic_clear_black_24dp = 0x7f0804e2;

  public static final int material_ic_edit_black_24dp = 0x7f0804e3;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804e4;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804e5;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804e6;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804e7;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804e8;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804e9;

  public static final int mtrl_dialog_background = 0x7f08051e;

  public static final int mtrl_dropdown_arrow = 0x7f08051f;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080520;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080521;

  public static final int mtrl_ic_cancel = 0x7f080522;

  public static final int mtrl_ic_error = 0x7f080523;

  public static final int mtrl_navigation_bar_item_background = 0x7f080524;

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

  /**
   * This is the highest entry index used alongside the tooltip frames below, at 0x07fe to 0x080a.
   * Every index stays within the 16-bit entry field, whose maximum is 0xffff.
   */
  public static final int test_custom_background = 0x7f0807fe;

  public static final int tooltip_frame_dark = 0x7f080809;

  public static final int tooltip_frame_light = 0x7f08080a;

  /**
   * The private constructor blocks instantiation, because the class only carries static constants.
   * Marking the class final also prevents subclassing.
   */
  private drawable() {
  }
}
}
