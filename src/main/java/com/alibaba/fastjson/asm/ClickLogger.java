package com.alibaba.fastjson.asm;

import android.view.View;

import java.util.Objects;

import app.audio.AnalyticsEvent;

/**
 * A click on a popup's button tracked as an analytics event with two parameters. The clicked view
 * is only checked for null (paramName names it in the error).
 */
public final class ClickLogger {

    private ClickLogger() {
    }

    public static void logClick(View view, String paramName, String event, String key1, String value1,
                                String key2, String value2) {
        Objects.requireNonNull(view, paramName);
        new AnalyticsEvent(event).putString(key1, value1).putString(key2, value2).track();
    }
}
