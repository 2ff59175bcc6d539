/*
 * Routes analytics calls to SDKs: super properties go to the Sensors SDK, user properties and GA
 * events go to Firebase Analytics, and other events go to the AnalyticsHub singleton. Both event
 * methods first rewrite Boolean and List values inside the caller's Bundle as strings, so the
 * caller's Bundle is changed. Until firebaseAnalytics is assigned, user properties and GA events
 * are parked by name in lazily created concurrent maps instead of being sent.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Marker;

import com.android.billingclient.api.AnalyticsLogger;

import hub.AnalyticsHub;

/**
 * GA 相关的统计实现
 */
public final class TrackerImpl implements Marker {
    public String userId;
    public FirebaseAnalytics firebaseAnalytics;
    public AppEventsLogger facebookLogger;
    public ConcurrentHashMap<String, String> userProperties;
    public ConcurrentHashMap<String, Bundle> pendingEvents;
    public String eventPrefix = "";
    public String channel;
    public boolean appLogEnabled;

    public final Bundle commonParams = new Bundle();
    public volatile boolean initialized = false;

    /**
     * 设置用户的 属性集合
     */
    public final void registerSuperProperty(@NonNull String key, String value) {
        // Each call wraps the single pair in a new JSON object. A JSONException is printed and
        // swallowed, so the property is then simply not registered.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets a Firebase user property; before Firebase is set the value is kept in userProperties
     * (a later value for the same key replaces an earlier one) and applied once it is.
     */
    public final void setUserProperty(@NonNull String key, String value) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserProperty(key, value);
        } else {
            if (userProperties == null) {
                userProperties = new ConcurrentHashMap<>();
            }
            userProperties.put(key, value);
        }
    }

    /**
     * 通过 ga 的方式 进行日志的统计
     */
    public final void logEventForGa(@NonNull String name, Bundle properties) {
        // The Bundle is logged before conversion, so the log shows the original Boolean and List
        // values.
        AnalyticsLogger.d("DataTrack", "logEvent4GA() name: %s,  properties: %s", name, properties);
        Set<String> keyset = properties.keySet();
        for (String s : keyset) {
            Object value = properties.get(s);
            // A Boolean becomes "true" or "false", and a List such as [a, b] becomes "a,b". Each
            // value is replaced under its existing key, and other types are left as they are.
            if (value instanceof Boolean) {
                String s1 = String.valueOf(value);
                properties.putString(s, s1);
            } else if (value instanceof List) {
                List list = (List) value;
                String s1 = TextUtils.join(",", list);
                properties.putString(s, s1);
            }
        }
        try {
            //FireBaseAnalytics 进行事件日志的统计
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(name, properties);
            } else {
                // Events are keyed by name only, so a second event with the same name replaces the
                // first parked one.
                if (pendingEvents == null) {
                    pendingEvents = new ConcurrentHashMap<>();
                }
                pendingEvents.put(name, properties);
            }
        } catch (Exception e) {
            // A failure to log is reported and swallowed, so callers never see it.
            AnalyticsLogger.error("DataTrack", "logEventForFirebase: %s", e.toString());
        }
    }


    public final void logEvent(@NonNull String name, @NonNull Bundle properties) {
        AnalyticsLogger.d("DataTrack", "logEvent() name: %s,  properties: %s", name, properties);
        Set<String> keyset = properties.keySet();
        for (String s : keyset) {
            Object value = properties.get(s);
            if (value instanceof Boolean) {
                String s1 = String.valueOf(value);
                properties.putString(s, s1);
            } else if (value instanceof List) {
                List list = (List) value;
                String s1 = TextUtils.join(",", list);
                properties.putString(s, s1);
            }
        }
        // Common parameters are added after the conversion, so their values are not rewritten.
        // They also override any event key with the same name.
        properties.putAll(commonParams);
        AnalyticsHub.instance.logEvent(name,properties);
    }
}
