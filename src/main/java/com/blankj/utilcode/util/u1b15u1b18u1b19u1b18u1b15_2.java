package com.blankj.utilcode.util;

import com.tencent.mmkv.MMKV;

/**
 * Flags kept in the default MMKV store ("KEY_IS_GIRL_PASSED_BY_MALE_AI",
 * "KEY_SYSTEM_ACCOUNT_GUIDE_STATUS" ...).
 */
public final class u1b15u1b18u1b19u1b18u1b15_2 {

    private static volatile u1b15u1b18u1b19u1b18u1b15_2 instance;

    /** The store the flags live in. */
    public final MMKV ᬙᬕᬘᬕᬘᬘ;

    private u1b15u1b18u1b19u1b18u1b15_2(MMKV store) {
        this.ᬙᬕᬘᬕᬘᬘ = store;
    }

    /** The shared helper over the default MMKV store. */
    public static u1b15u1b18u1b19u1b18u1b15_2 ᬙᬕᬘᬕᬘᬘ() {
        if (instance == null) {
            synchronized (u1b15u1b18u1b19u1b18u1b15_2.class) {
                if (instance == null) {
                    instance = new u1b15u1b18u1b19u1b18u1b15_2(MMKV.defaultMMKV());
                }
            }
        }
        return instance;
    }

    /** Stores a flag. */
    public static void ᬙᬕᬘᬕᬘᬕ(String key, boolean value) {
        ᬙᬕᬘᬕᬘᬘ().ᬙᬕᬘᬕᬘᬘ.putBoolean(key, value);
    }

    /** Reads a flag, or the default when it was never stored. */
    public static Boolean ᬙᬕᬘᬕᬘᬙ(String key, boolean defaultValue) {
        return ᬙᬕᬘᬕᬘᬘ().ᬙᬕᬘᬕᬘᬘ.getBoolean(key, defaultValue);
    }
}
