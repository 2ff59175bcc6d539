package com.ss.bytertc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ss.bytertc";
  public static final String BUILD_TYPE = "release";
  public static final String RTC_TARGET_NAME = "volcenginertc";
  public static final boolean RTC_CRASH_REPORT = true;
  public static final boolean RTC_ENABLE_GWPASAN = true;
  public static final boolean RTC_ENABLE_AGFX = false;
  public static final boolean ENABLE_VIDEO = true;
  public static final boolean ENABLE_EFFECT2B = true;
  public static final boolean ENABLE_FDKAAC_MULTI_USED = false;
  public static final boolean ENABLE_BYTENN = true;
  public static final boolean ENABLE_CVBYTENN = true;
  public static final boolean BYTERTC_TOB = true;
  public static final boolean ENABLE_BYTEAUDIO_STATIC = true;
}
