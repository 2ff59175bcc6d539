package com.netease.nimlib;

import app.audio.AnalyticsEvent;

/**
 * Tracks an analytics event that carries one string property (popup shows, button clicks, register
 * steps).
 */
public final class u1b19u1b15u1b18u1b15u1b18u1b19_2 {

    private u1b19u1b15u1b18u1b15u1b18u1b19_2() {
    }

    public static void ᬘᬕᬘᬙᬘᬙ(String eventName, String key, String value) {
        new AnalyticsEvent(eventName).putString(key, value).track();
    }
}
