package com.qmuiteam.qmui.arch;

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE layout: package byte, type byte, then
 * a 16-bit entry index. 0x7f120001 is package 0x7f, type 0x12 (strings in this class), entry
 * 0x0001. Values must match the resource table packaged with the app. A changed number makes
 * getString resolve a different string or throw Resources.NotFoundException.
 */
public final class R$string {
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
  private R$string() {
  }
}
