package com.alibaba.sdk.android.oss.internal;

/**
 * App string helper the shrinker moved into this package: a StringBuilder started with a prefix
 * (AppEngine's "BuildDoc: " description).
 */
public final class u1b19u1b15u1b18u1b15u1b18u1b15_2 {

    private u1b19u1b15u1b18u1b15u1b18u1b15_2() {
    }

    public static StringBuilder ᬙᬕᬘᬕᬘᬕ(String prefix) {
        return new StringBuilder(prefix);
    }
}
