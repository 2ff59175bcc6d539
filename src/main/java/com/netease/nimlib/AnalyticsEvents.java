package com.netease.nimlib;

import app.audio.AnalyticsEvent;

/**
 * Tracks an analytics event that carries one string property (popup shows, button clicks, register
 * steps).
 */
public final class AnalyticsEvents {

    private AnalyticsEvents() {
    }

    public static void track(String eventName, String key, String value) {
        new AnalyticsEvent(eventName).putString(key, value).track();
    }
}
