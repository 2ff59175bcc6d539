package com.obvovik.base;

public final class R {

/**
 * Generated resource ids; the values are assigned at build time and must not be hard-coded.
 */
public static final class id {
  private id() {}

  public static final int views_load_more_footer_view_progress_bar = 0x7f0a0939;
}

/**
 * Layout resource ids generated at build time; refer to them only through these fields.
 */
public static final class layout {
  private layout() {}

  public static final int view_load_more_footer_view = 0x7f0d030b;
}

/**
 * String resource ids generated at build time. Each value changes between builds and only resolves
 * through the app's Resources for the matching build, so never store or compare these numbers.
 */
public static final class string {
  private string() {}

  public static final int action_agree = 0x7f12002e;

  public static final int action_cancel = 0x7f120030;

  public static final int action_confirm = 0x7f120031;

  public static final int action_confirm2 = 0x7f120032;

  public static final int action_delete = 0x7f120033;

  public static final int action_exit = 0x7f120034;

  public static final int action_known = 0x7f120035;

  public static final int action_recall = 0x7f120037;

  public static final int action_report = 0x7f120039;

  public static final int action_save = 0x7f12003a;

  public static final int action_tip = 0x7f12003d;

  public static final int common_time_days = 0x7f120163;

  public static final int common_time_hours = 0x7f120164;

  public static final int common_time_mins = 0x7f120165;

  public static final int men = 0x7f120316;

  public static final int utils_toast_file_save_error = 0x7f12067a;

  public static final int utils_toast_file_save_success = 0x7f12067b;

  public static final int women = 0x7f120714;
}
}
