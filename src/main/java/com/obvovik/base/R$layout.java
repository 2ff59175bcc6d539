package com.obvovik.base;

/**
 * Layout resource ids generated at build time; refer to them only through these fields.
 */
public final class R$layout {
  private R$layout() {}

  public static final int view_load_more_footer_view = 0x7f0d030b;
}
