package com.facebook.imageutils;

import android.util.Log;

/**
 * An app helper class R8 moved into this package (the JSON list converter and its neighbours; see
 * deps.md). Only the member a built file calls is here: ᬘᬕᬘᬙᬘᬘ, an error log line with its cause
 * (util.AppUtils.closeQuietly).
 */
public final class u1b19u1b15u1b18u1b15u1b18u1b15_2 {

    private u1b19u1b15u1b18u1b15u1b18u1b15_2() {
    }

    public static void ᬘᬕᬘᬙᬘᬘ(String message, Throwable error) {
        Log.e("AppUtils", message, error);
    }
}
