package com.obvovik.media;

/**
 * Drawable ids for the picker. The ic_ and icon_matisse_ sets hold parallel icons, and a layout
 * refers to only one name, so both ids must stay valid while either is in use.
 */
public final class R$drawable {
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

  private R$drawable() {}
}
