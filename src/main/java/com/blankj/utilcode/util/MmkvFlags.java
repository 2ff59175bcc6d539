package com.blankj.utilcode.util;

import com.tencent.mmkv.MMKV;

/**
 * Flags kept in the default MMKV store ("KEY_IS_GIRL_PASSED_BY_MALE_AI",
 * "KEY_SYSTEM_ACCOUNT_GUIDE_STATUS" ...).
 */
public final class MmkvFlags {

    private static volatile MmkvFlags instance;

    /** The store the flags live in. */
    public final MMKV store;

    private MmkvFlags(MMKV store) {
        this.store = store;
    }

    /** The shared helper over the default MMKV store. */
    public static MmkvFlags getInstance() {
        if (instance == null) {
            synchronized (MmkvFlags.class) {
                if (instance == null) {
                    instance = new MmkvFlags(MMKV.defaultMMKV());
                }
            }
        }
        return instance;
    }

    /** Stores a flag. */
    public static void putFlag(String key, boolean value) {
        getInstance().store.putBoolean(key, value);
    }

    /** Reads a flag, or the default when it was never stored. */
    public static Boolean getFlag(String key, boolean defaultValue) {
        return getInstance().store.getBoolean(key, defaultValue);
    }
}
