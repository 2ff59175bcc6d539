package com.obvovik.media;

/**
 * String ids for the picker's labels and error messages. Some messages, such as the over-count
 * errors, carry a default variant for use when no format arguments apply.
 */
public final class R$string {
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

  private R$string() {}
}
