/*
 * Extension and factory functions for AnalyticsEvent. They add typed parameters to its Bundle,
 * create events by name, and pass key-value pairs to AnalyticsTracker.putValue. They also send a
 * finished event through AnalyticsManager for GA, or to AppsFlyer as a map.
 */
package app.audio

import analytics.AppsFlyerLogger
import app.engine.AppResources
import app.util.AnalyticsManager
import com.appsflyer.AppsFlyerLib

fun AnalyticsEvent.putLongValue(key: String, l: Long) = apply { bundle.putLong(key, l) }
fun AnalyticsEvent.putCurrentIntimacy(d: Double) = apply { bundle.putDouble("current_intimacy", d) }

/**
 * Uses logEventForGa, a separate path from the logEvent call in AnalyticsEvent.track.
 */
fun AnalyticsEvent.trackEvent() {
    AnalyticsManager.getInstance().logEventForGa(name, bundle)
}

// Sends the event to AppsFlyer only once the manager's tracker is set up.
fun AnalyticsEvent.logToAppsFlyer() {
    val eventName = name
    val bundle = bundle

    if (AnalyticsManager.getInstance().tracker != null) {
        val keys = bundle.keySet()
        // Copies each Bundle key with its current value into a map, because the AppsFlyer call
        // takes a map rather than a Bundle.
        val map = keys.associateWith { bundle[it] }

        AppsFlyerLib.getInstance().logEvent(
            AppResources.getContext(),
            eventName,
            map,
            AppsFlyerLogger(eventName)
        )
    }
}

fun AnalyticsEvent.putIntValue(key: String, i: Int) = apply { this.putInt(key, i) }
/**
 * A null string is skipped, so the key stays absent instead of being stored as null.
 */
fun AnalyticsEvent.putOptionalString(propertyName: String, s: String?) = apply { if (s != null) this.putString(propertyName, s) }
fun AnalyticsEvent.putFlag(propertyName: String, z: Boolean) = apply { this.putBoolean(propertyName, z) }
/**
 * of, String.of, createEvent and newEvent all build the same empty event from a name.
 */
fun of(eventName: String): AnalyticsEvent = AnalyticsEvent(eventName)

/** `"name".of()`: an empty event of that name. */
@JvmName("eventOf")
fun String.of(): AnalyticsEvent = AnalyticsEvent(this)
fun createEvent(eventName: String): AnalyticsEvent = AnalyticsEvent(eventName)
fun newEvent(eventName: String): AnalyticsEvent = AnalyticsEvent(eventName)

/**
 * These aliases and the set operator all forward to AnalyticsTracker.putValue with the event, key
 * and value unchanged.
 */
fun AnalyticsEvent.addParam(key: String, value: Any?) = AnalyticsTracker.putValue(this, key, value)
fun AnalyticsEvent.addParams(key: String, value: Any?) = AnalyticsTracker.putValue(this, key, value)
fun AnalyticsEvent.putParam(key: String, value: Any?) = AnalyticsTracker.putValue(this, key, value)
fun AnalyticsEvent.addString(key: String, value: Any?) = AnalyticsTracker.putValue(this, key, value)
/**
 * As an operator, this allows event["key"] = value.
 */
operator fun AnalyticsEvent.set(key: String, value: Any?) { AnalyticsTracker.putValue(this, key, value) }
fun AnalyticsEvent.param(key: String, value: Any?) = AnalyticsTracker.putValue(this, key, value)
/**
 * Without the JvmName, this extension and the top-level setParam below would compile to the same
 * JVM static signature in this file's class and clash.
 */
@JvmName("setParamExt")
fun AnalyticsEvent.setParam(key: String, value: Any?) = AnalyticsTracker.putValue(this, key, value)
fun setParam(event: AnalyticsEvent, key: String, value: Any?) = AnalyticsTracker.putValue(event, key, value)
fun putString(event: AnalyticsEvent, key: String, value: Any?) = AnalyticsTracker.putValue(event, key, value)
