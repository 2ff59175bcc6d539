package com.miui.referrer.api;

/**
 * Stand-in for the Xiaomi GetApps install-referrer client library (a store service on Xiaomi phones, not served).
 * AppsFlyer's SDK links against it and uses it once the class is present.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
