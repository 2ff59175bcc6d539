// Stand-in for Aliyun HTTPDNS's ConfigCache (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads and saves a Persistable in the app's SharedPreferences. */
public class ConfigCache {
    private static final String PREFS = "httpdns_config_cache";
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    public void load(Context context, Persistable state) {
        if (context == null) {
            return;
        }
        state.loadFrom(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public void saveAsync(final Context context, final Persistable state) {
        if (context == null) {
            return;
        }
        writer.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
                state.saveTo(editor);
                editor.apply();
            }
        });
    }
}
