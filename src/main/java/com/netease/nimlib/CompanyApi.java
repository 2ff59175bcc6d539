package com.netease.nimlib;

/**
 * Its one member (called AppMessage) tracks an analytics event with one parameter, as
 * EventLogger.logEvent does.
 */
public final class CompanyApi {

    private CompanyApi() {
    }

    public static void AppMessage(String event, String key, String value) {
        com.netease.nimlib.EventLogger.logEvent(event, key, value);
    }
}
