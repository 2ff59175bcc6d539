/*
 * Exposes two native functions from the key_util library, each taking the app's AssetManager and
 * returning a String.
 */
package com.obvovik.library;

import android.content.res.AssetManager;

public class KeyUtil {
    static {
        // Runs once on class initialization, so the native methods are bound before their first
        // call.
        System.loadLibrary("key_util");
    }

    public static native String key(AssetManager assetManager);

    public static native String content(AssetManager assetManager, String name);
}
