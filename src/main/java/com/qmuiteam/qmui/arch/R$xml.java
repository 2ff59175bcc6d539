package com.qmuiteam.qmui.arch;

/**
 * Type byte 0x15 marks XML resources here, entries 7 through 10.
 */
public final class R$xml {
  public static final int standalone_badge = 0x7f150007;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150008;

  public static final int standalone_badge_gravity_bottom_start = 0x7f150009;

  public static final int standalone_badge_gravity_top_start = 0x7f15000a;

  private R$xml() {
  }
}
