package com.obvovik.base;

/**
 * Generated resource ids; the values are assigned at build time and must not be hard-coded.
 */
public final class R$id {
  private R$id() {}

  public static final int views_load_more_footer_view_progress_bar = 0x7f0a0939;
}
