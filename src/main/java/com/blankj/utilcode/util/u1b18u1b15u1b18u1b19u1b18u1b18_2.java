package com.blankj.utilcode.util;

/**
 * The ByteDance RTC app ids per environment, filled once at start-up (app.anim.ImageLoader.start2):
 * dev, qa, pre, prod.
 */
public final class u1b18u1b15u1b18u1b19u1b18u1b18_2 {

    public static String ᬙᬕᬘᬕᬘᬙ = "";
    public static String ᬙᬕᬘᬕᬘᬘ = "";
    public static String ᬙᬕᬘᬕᬘᬕ = "";
    public static String ᬕᬘᬙᬘᬘ = "";

    private u1b18u1b15u1b18u1b19u1b18u1b18_2() {
    }
}
