package com.obvovik.media;

public final class R {

/**
 * Attribute ids that the media picker themes set. Values are generated at build time and differ
 * between builds, so compare them only against these constants.
 */
public static final class attr {
  public static final int album_dropdown_count_color = 2130968633;

  public static final int album_dropdown_title_color = 2130968634;

  public static final int album_element_color = 2130968635;

  public static final int album_emptyView = 2130968636;

  public static final int album_emptyView_textColor = 2130968637;

  public static final int album_thumbnail_placeholder = 2130968638;

  public static final int bottomToolbar_apply_textColor = 2130968714;

  public static final int bottomToolbar_bg = 2130968715;

  public static final int bottomToolbar_preview_textColor = 2130968716;

  public static final int capture_textColor = 2130968748;

  public static final int item_checkCircle_backgroundColor = 2130969134;

  public static final int item_checkCircle_borderColor = 2130969135;

  public static final int item_placeholder = 2130969136;

  public static final int listPopupWindowStyle = 2130969263;

  public static final int page_bg = 2130969436;

  public static final int preview_bottomToolbar_apply_textColor = 2130969477;

  public static final int preview_bottomToolbar_back_textColor = 2130969478;

  public static final int toolbar = 2130970269;

  private attr() {}
}

/**
 * Colour resource ids for the media picker. The cp, dracula and zhihu groups are separate
 * palettes, and a theme picks one by referring to these ids.
 */
public static final class color {
  /**
   * Each id is an opaque build-generated number, so consecutive values say nothing about colour
   * order. Renaming a resource changes its constant, and every caller must follow.
   */
  public static final int cpColorAccent = 2131100026;

  public static final int cpColorAccentRed = 2131100027;

  public static final int cpColorAccentWarm = 2131100028;

  public static final int cpColorBackground = 2131100029;

  public static final int cpColorBlack = 2131100030;

  public static final int cpColorBlackEightyOpacity = 2131100031;

  public static final int cpColorBlackFiftyOpacity = 2131100032;

  public static final int cpColorBlackFortyOpacity = 2131100033;

  public static final int cpColorBlackSixtyOpacity = 2131100034;

  public static final int cpColorBlackTenOpacity = 2131100035;

  public static final int cpColorBlackThirtyOpacity = 2131100036;

  public static final int cpColorBlackTwentyOpacity = 2131100037;

  public static final int cpColorDivider = 2131100038;

  public static final int cpColorHintText = 2131100039;

  public static final int cpColorIcons = 2131100040;

  public static final int cpColorPrimary = 2131100041;

  public static final int cpColorPrimaryDark = 2131100042;

  public static final int cpColorPrimaryText = 2131100043;

  public static final int cpColorQuaternaryText = 2131100044;

  public static final int cpColorSecondaryText = 2131100045;

  public static final int cpColorSwitchDisable = 2131100046;

  public static final int cpColorTertiaryText = 2131100047;

  public static final int cpColorTransparent = 2131100048;

  public static final int cpColorWhite = 2131100049;

  public static final int cpColorWhiteEightyOpacity = 2131100050;

  public static final int cpColorWhiteFiftyOpacity = 2131100051;

  public static final int cpColorWhiteFiveOpacity = 2131100052;

  public static final int cpColorWhiteNinetyOpacity = 2131100053;

  public static final int cpColorWhiteSeventyOpacity = 2131100054;

  public static final int cpColorWhiteSixtyOpacity = 2131100055;

  public static final int cpColorWhiteTenOpacity = 2131100056;

  public static final int cpColorWhiteThirtyOpacity = 2131100057;

  public static final int cpColorWhiteTwentyOpacity = 2131100058;

  /**
   * The dracula and zhihu entries come in matching pairs per widget. When a colour is added to one
   * theme, the other theme needs the same key so both styles resolve it.
   */
  public static final int dracula_album_dropdown_count_text = 2131100124;

  public static final int dracula_album_dropdown_thumbnail_placeholder = 2131100125;

  public static final int dracula_album_dropdown_title_text = 2131100126;

  public static final int dracula_album_empty_view = 2131100127;

  public static final int dracula_album_popup_bg = 2131100128;

  public static final int dracula_bottom_toolbar_apply = 2131100129;

  public static final int dracula_bottom_toolbar_apply_text = 2131100130;

  public static final int dracula_bottom_toolbar_apply_text_disable = 2131100131;

  public static final int dracula_bottom_toolbar_bg = 2131100132;

  public static final int dracula_bottom_toolbar_preview = 2131100133;

  public static final int dracula_bottom_toolbar_preview_text = 2131100134;

  public static final int dracula_bottom_toolbar_preview_text_disable = 2131100135;

  public static final int dracula_capture = 2131100136;

  public static final int dracula_item_checkCircle_backgroundColor = 2131100137;

  public static final int dracula_item_checkCircle_borderColor = 2131100138;

  public static final int dracula_item_placeholder = 2131100139;

  public static final int dracula_page_bg = 2131100140;

  public static final int dracula_preview_bottom_toolbar_apply = 2131100141;

  public static final int dracula_preview_bottom_toolbar_apply_text = 2131100142;

  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131100143;

  public static final int dracula_preview_bottom_toolbar_back_text = 2131100144;

  public static final int dracula_primary = 2131100145;

  public static final int dracula_primary_dark = 2131100146;

  public static final int preview_bottom_size = 2131100394;

  public static final int preview_bottom_toolbar_bg = 2131100395;

  public static final int zhihu_album_dropdown_count_text = 2131100640;

  public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131100641;

  public static final int zhihu_album_dropdown_title_text = 2131100642;

  public static final int zhihu_album_empty_view = 2131100643;

  public static final int zhihu_album_popup_bg = 2131100644;

  public static final int zhihu_bottom_toolbar_apply = 2131100645;

  public static final int zhihu_bottom_toolbar_apply_text = 2131100646;

  public static final int zhihu_bottom_toolbar_apply_text_disable = 2131100647;

  public static final int zhihu_bottom_toolbar_bg = 2131100648;

  public static final int zhihu_bottom_toolbar_preview = 2131100649;

  public static final int zhihu_bottom_toolbar_preview_text = 2131100650;

  public static final int zhihu_bottom_toolbar_preview_text_disable = 2131100651;

  public static final int zhihu_capture = 2131100652;

  /**
   * This key has no dracula counterpart in this file.
   */
  public static final int zhihu_check_original_radio_disable = 2131100653;

  public static final int zhihu_item_checkCircle_backgroundColor = 2131100654;

  public static final int zhihu_item_checkCircle_borderColor = 2131100655;

  public static final int zhihu_item_placeholder = 2131100656;

  public static final int zhihu_page_bg = 2131100657;

  public static final int zhihu_preview_bottom_toolbar_apply = 2131100658;

  public static final int zhihu_preview_bottom_toolbar_apply_text = 2131100659;

  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131100660;

  public static final int zhihu_preview_bottom_toolbar_back_text = 2131100661;

  public static final int zhihu_primary = 2131100662;

  public static final int zhihu_primary_dark = 2131100663;

  private color() {}
}

/**
 * Dimension ids for the album list and the media grid. The grid size and spacing are read together
 * when laying out cells.
 */
public static final class dimen {
  public static final int album_item_height = 2131165268;

  public static final int media_grid_size = 2131165439;

  public static final int media_grid_spacing = 2131165440;

  private dimen() {}
}

/**
 * Drawable ids for the picker. The ic_ and icon_matisse_ sets hold parallel icons, and a layout
 * refers to only one name, so both ids must stay valid while either is in use.
 */
public static final class drawable {
  public static final int ic_arrow_drop_down_white_24dp = 2131231421;

  public static final int ic_check_white_18dp = 2131231453;

  public static final int ic_empty_dracula = 2131231470;

  public static final int ic_empty_zhihu = 2131231471;

  public static final int ic_gif = 2131231473;

  public static final int ic_photo_camera_white_24dp = 2131231564;

  public static final int ic_play_circle_outline_white_48dp = 2131231566;

  public static final int ic_preview_radio_off = 2131231568;

  public static final int ic_preview_radio_on = 2131231569;

  public static final int icon_matisse_album_checked = 2131231788;

  public static final int icon_matisse_album_unchecked = 2131231789;

  public static final int icon_matisse_albums_arrow = 2131231790;

  public static final int icon_matisse_check_white_18dp = 2131231791;

  public static final int icon_matisse_empty_dracula = 2131231792;

  public static final int icon_matisse_empty_zhihu = 2131231793;

  public static final int icon_matisse_gif = 2131231794;

  public static final int icon_matisse_photo_camera = 2131231795;

  public static final int icon_matisse_play_circle_outline_white_48dp = 2131231796;

  public static final int icon_matisse_preview_radio_off = 2131231797;

  public static final int icon_matisse_preview_radio_on = 2131231798;

  public static final int icon_matisse_radio_button_checked = 2131231799;

  public static final int icon_matisse_radio_button_heart_checked = 2131231800;

  public static final int icon_matisse_radio_button_heart_unchecked = 2131231801;

  public static final int icon_matisse_radio_button_unchecked = 2131231802;

  /**
   * Selector drawables switch between the checked and unchecked icons listed above according to
   * view state.
   */
  public static final int selector_icon_matisse_albums_arrow = 2131232348;

  public static final int selector_matisse_checkbox = 2131232361;

  public static final int selector_matisse_original_checkbox = 2131232362;

  private drawable() {}
}

/**
 * View ids used with findViewById in the picker layouts. The same id may appear in several
 * layouts, so lookups must start from the right root view.
 */
public static final class id {
  public static final int album_cover = 2131361897;

  public static final int album_media_count = 2131361899;

  public static final int album_name = 2131361900;

  public static final int bottom_toolbar = 2131361988;

  public static final int button_apply = 2131362018;

  public static final int button_back = 2131362019;

  public static final int button_original = 2131362020;

  public static final int button_preview = 2131362021;

  public static final int check_view = 2131362113;

  public static final int container = 2131362204;

  public static final int empty_view = 2131362299;

  public static final int empty_view_content = 2131362301;

  public static final int gif = 2131362413;

  public static final int hint = 2131362474;

  public static final int image_view = 2131362492;

  public static final int media_thumbnail = 2131362974;

  public static final int original = 2131363063;

  public static final int originalLayout = 2131363064;

  public static final int pager = 2131363071;

  public static final int recyclerview = 2131363195;

  public static final int root = 2131363233;

  public static final int root_view = 2131363237;

  public static final int selected_album = 2131363325;

  public static final int size = 2131363366;

  /**
   * Both toolbar and top_toolbar exist as separate ids. Code must use the one that its layout
   * actually declares.
   */
  public static final int toolbar = 2131363507;

  public static final int top_toolbar = 2131363530;

  public static final int video_duration = 2131364114;

  public static final int video_play_button = 2131364116;

  private id() {}
}

/**
 * Layout ids for the picker screens. The plain and matisse_-prefixed layouts are parallel sets,
 * and callers inflate one of them by its id.
 */
public static final class layout {
  public static final int activity_matisse = 2131558482;

  public static final int activity_media_preview = 2131558483;

  public static final int album_list_item = 2131558522;

  public static final int fragment_media_selection = 2131558713;

  public static final int fragment_preview_item = 2131558727;

  public static final int matisse_activity_matisse = 2131558997;

  public static final int matisse_activity_media_preview = 2131558998;

  public static final int matisse_album_list_item = 2131558999;

  public static final int matisse_fragment_media_selection = 2131559000;

  public static final int matisse_fragment_preview_item = 2131559001;

  public static final int matisse_media_grid_content = 2131559002;

  public static final int matisse_media_grid_item = 2131559003;

  public static final int matisse_photo_capture_item = 2131559004;

  private layout() {}
}

/**
 * String ids for the picker's labels and error messages. Some messages, such as the over-count
 * errors, carry a default variant for use when no format arguments apply.
 */
public static final class string {
  public static final int album_name_all = 2131886152;

  public static final int button_apply = 2131886248;

  public static final int button_apply_default = 2131886249;

  public static final int button_back = 2131886250;

  public static final int button_ok = 2131886252;

  public static final int button_original = 2131886253;

  public static final int button_preview = 2131886254;

  public static final int button_sure = 2131886255;

  public static final int button_sure_default = 2131886256;

  public static final int empty_text = 2131886558;

  public static final int error_file_type = 2131886564;

  public static final int error_no_video_activity = 2131886566;

  public static final int error_over_count = 2131886567;

  public static final int error_over_count_default = 2131886568;

  public static final int error_over_max_video_duration = 2131886569;

  public static final int error_over_original_count = 2131886570;

  public static final int error_over_original_size = 2131886571;

  public static final int error_over_quality = 2131886572;

  public static final int error_type_conflict = 2131886573;

  public static final int error_under_quality = 2131886574;

  public static final int photo_grid_capture = 2131887091;

  private string() {}
}

/**
 * Theme and style ids. Each Dracula entry is paired with a Zhihu entry, and a host picks one pair
 * to style the whole picker.
 */
public static final class style {
  public static final int Matisse_Dracula = 2131951915;

  public static final int Matisse_Zhihu = 2131951916;

  public static final int Popup_Dracula = 2131951953;

  public static final int Popup_Zhihu = 2131951955;

  public static final int Toolbar_Dracula = 2131952292;

  public static final int Toolbar_Zhihu = 2131952294;

  private style() {}
}
}
