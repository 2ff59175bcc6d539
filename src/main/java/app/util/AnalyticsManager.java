/*
 * Routes analytics events to several SDKs (Sensors Data, a Facebook logger, Adjust, Google
 * Analytics and an analytics hub) through one process-wide instance. Every reporting method first
 * checks the tracker field and, while it is null, returns at once or returns an empty string, so
 * tracker must be set before anything is sent. Several methods then cast tracker to
 * analytics.TrackerImpl, so any other Marker implementation fails there with a ClassCastException.
 * channel, version, screenSize and context are public fields that this class only declares and
 * never reads.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.AppLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;
import java.util.Objects;

/** 数据统计入口，未设置 tracker 时各方法直接返回 */
public final class AnalyticsManager {

    /** 获取匿名 ID，未设置 tracker 时返回空串 */
    public final String getAnonymousId2() {
        // Reads the field once into a local, so the null check and the cast see the same object
        // even if tracker is reassigned meanwhile.
        Marker tracker = this.tracker;
        if (tracker == null) {
            return "";
        }
        // The cast only confirms that the tracker is a TrackerImpl; the ID itself comes from the
        // Sensors Data singleton.
        Objects.requireNonNull((analytics.TrackerImpl) tracker);
        return SensorsDataAPI.sharedInstance().getAnonymousId();
    }

    /** 上报 Facebook 注册事件，Boolean 与 List 类型的值先转为字符串 */
    public final void logFacebookRegister(@NonNull Bundle properties) {
        if (tracker == null) {
            return;
        }
        analytics.TrackerImpl trackerImpl = (analytics.TrackerImpl) tracker;

        String name = "facebook_register";
        AppLog.v("DataTrack",
                "logEvent4FaceBook() name: %s,  properties: %s", name, properties);
        // Rewrites the caller's Bundle in place: a Boolean true becomes the string "true" and a
        // List [a, b] becomes "a,b", while other value types pass through unchanged.
        for (String key : properties.keySet()) {
            Object value = properties.get(key);
            if (value instanceof Boolean) {
                properties.putString(key, String.valueOf(value));
            } else if (value instanceof List<?>) {
                properties.putString(key, TextUtils.join(",", (List<?>) value));
            }
        }
        trackerImpl.facebookLogger.logEvent(name, properties);
    }

    /** Adjust 事件上报 */
    public final void logAdjustEvent(@NonNull String eventTokenId) {
        if (tracker == null) {
            return;
        }
        AppLog.v("DataTrack",
                "logEvent4Adjust() eventCode: %s", eventTokenId);
        AdjustEvent adjustEvent = new AdjustEvent(eventTokenId);
        // Every Adjust event carries the current session uid as a callback parameter under
        // BDDeviceID.
        adjustEvent.addCallbackParameter("BDDeviceID",
                app.support.UserSession.instance.uid);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Sends an event with no properties by passing a fresh empty Bundle to logEvent, which
     * performs the tracker check.
     */
    public final void logEventName(@NonNull String eventName) {
        logEvent(eventName, new Bundle());
    }

    /** 事件上报 */
    public final void logEvent(@NonNull String name,
                               @NonNull Bundle properties) {
        if (tracker == null) {
            return;
        }
        ((analytics.TrackerImpl) tracker).logEvent(name, properties);
    }

    /** Google Analytics 事件上报 */
    public final void logEventForGa(@NonNull String name,
                               @NonNull Bundle properties) {
        if (tracker == null) {
            return;
        }
        ((analytics.TrackerImpl) tracker).logEventForGa(name, properties);
    }

    /** 获取设备 ID，未设置 tracker 时返回空串 */
    public final String getDeviceId() {
        if (tracker == null) {
            return "";
        }
        // tracker is only checked here, not used; the device ID comes from the analytics hub
        // singleton.
        return hub.AnalyticsHub.instance.getDeviceId();
    }

    /** 刷新待上报事件，异常只打印不抛出 */
    public final void flushEvents() {
        if (tracker == null) {
            return;
        }
        try {
            hub.AnalyticsHub.instance.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String channel;
    public String version;
    /** The screen's real size "height*width", measured once (app.init2.AppInitializer.warm: Device-Pixels header). */
    public String screenSize;
    public Marker tracker;

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls still create
     * only one object.
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public static AnalyticsManager instance;
    public Context context;
}
