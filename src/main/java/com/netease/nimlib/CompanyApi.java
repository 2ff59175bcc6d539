package com.netease.nimlib;

/**
 * Its one member (called AppMessage) tracks an analytics event with one parameter, as
 * AppMessage.logEvent does.
 */
public final class CompanyApi {

    private CompanyApi() {
    }

    public static void AppMessage(String event, String key, String value) {
        com.netease.nimlib.AppMessage.logEvent(event, key, value);
    }
}
