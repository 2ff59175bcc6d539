package com.obvovik.media;

/**
 * Attribute ids that the media picker themes set. Values are generated at build time and differ
 * between builds, so compare them only against these constants.
 */
public final class R$attr {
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

  private R$attr() {}
}
