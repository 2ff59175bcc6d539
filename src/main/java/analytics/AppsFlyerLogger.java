/*
 * Implements the AppsFlyer request callback and writes one "DataTrack" debug line per outcome,
 * tagged with the event name given at construction.
 */
package analytics;

import androidx.annotation.NonNull;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import com.android.billingclient.api.AnalyticsLogger;

/**
 * AppsFlyer 统计
 */
public final class AppsFlyerLogger implements AppsFlyerRequestListener {


    public final String eventName;

    public AppsFlyerLogger(String name) {
        eventName = name;
    }

    @Override
    public final void onError(int i, @NonNull String s) {
        // The integer and string arrive from the SDK unchanged, so the log shows its raw failure
        // details.
        AnalyticsLogger.d("DataTrack", "logEventForAppsFlyer %s onError() i: %s, s: %s", eventName, i, s);
    }

    @Override
    public final void onSuccess() {
        AnalyticsLogger.d("DataTrack", "logEventForAppsFlyer %s onSuccess()", eventName);
    }
}
