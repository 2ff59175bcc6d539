package com.netease.nimlib;

import app.audio.AnalyticsEvent;

/**
 * Tracks an analytics event with one parameter (e.g. "all_popup_show" with from_scenes = the
 * popup's name).
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String event, String key, String value) {
        new AnalyticsEvent(event).putString(key, value).track();
    }

    public static void logEvent(String event, String key1, String value1, String key2, String value2) {
        new AnalyticsEvent(event).putString(key1, value1).putString(key2, value2).track();
    }
}
