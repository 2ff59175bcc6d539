package com.blankj.utilcode.util;

/**
 * The ByteDance RTC app ids per environment, filled once at start-up (app.anim.EnvConfigStarter.start):
 * dev, qa, pre, prod.
 */
public final class RtcAppIds {

    public static String devAppId = "";
    public static String qaAppId = "";
    public static String preAppId = "";
    public static String prodAppId = "";

    private RtcAppIds() {
    }
}
