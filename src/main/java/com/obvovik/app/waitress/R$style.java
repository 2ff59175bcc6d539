package com.obvovik.app.waitress;

/**
 * Style resource id for the full-screen dialog theme.
 */
public final class R$style {
  public static final int FullScreenDialogTheme = 2131951893;
  
  private R$style() {}
}
