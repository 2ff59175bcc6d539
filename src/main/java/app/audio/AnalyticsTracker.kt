/*
 * Each factory name creates a new AnalyticsEvent holding only its name. Callers then add
 * properties and finish with one reporting call. The Any-typed property setters all go through
 * putValue, which picks the Bundle type at runtime. The typed setters hand the value to the
 * event's own methods. Reporting takes three routes: track and sendEvent call event.track(),
 * trackEvent(event) calls event.trackEvent(), and logEvent calls event.logToAppsFlyer().
 */
package app.audio

import android.os.Bundle

/**
 * Builds analytics events (AnalyticsEvent: a name and a Bundle of properties) and reports them:
 * track/send go through AnalyticsManager to SensorsData/Firebase/Facebook, logEvent goes to
 * AppsFlyer. The many names are the ones the callers use for the same few operations.
 */
object AnalyticsTracker {

    // ---- new events ----

    @JvmStatic fun of(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun event(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun newEvent(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun createEvent(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun create(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun startEvent(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun getEvent(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun tag(name: String): AnalyticsEvent = AnalyticsEvent(name)
    @JvmStatic fun bundle(name: String): AnalyticsEvent = AnalyticsEvent(name)
    /**
     * track(name) only creates an event. The overload that takes an AnalyticsEvent is the one that
     * reports.
     */
    @JvmStatic fun track(name: String): AnalyticsEvent = AnalyticsEvent(name)
    /**
     * trackEvent(name) also only creates an event. Reporting needs trackEvent(event).
     */
    @JvmStatic fun trackEvent(name: String): AnalyticsEvent = AnalyticsEvent(name)
    /**
     * The invoke operator lets Kotlin callers start an event as AnalyticsTracker(name).
     */
    operator fun invoke(name: String): AnalyticsEvent = AnalyticsEvent(name)

    // ---- properties ----

    @JvmStatic fun put(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent = putValue(event, key, value)
    @JvmStatic fun addParam(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent = putValue(event, key, value)
    @JvmStatic fun putParam(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent = putValue(event, key, value)
    @JvmStatic fun setParam(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent = putValue(event, key, value)
    /**
     * Despite its name, putString accepts Any? and stores by runtime type, so passing 3 stores an
     * Int, not the text "3".
     */
    @JvmStatic fun putString(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent = putValue(event, key, value)
    @JvmStatic fun addString(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent = putValue(event, key, value)
    @JvmStatic fun putInt(event: AnalyticsEvent, key: String, value: Int): AnalyticsEvent = event.putInt(key, value)
    @JvmStatic fun putEventInt(event: AnalyticsEvent, key: String, value: Int): AnalyticsEvent = event.putInt(key, value)
    @JvmStatic fun putLong(event: AnalyticsEvent, key: String, value: Long): AnalyticsEvent = event.putLongValue(key, value)
    /**
     * badgeCount stores a Long under the caller's key, the same as putLong.
     */
    @JvmStatic fun badgeCount(event: AnalyticsEvent, key: String, value: Long): AnalyticsEvent = event.putLongValue(key, value)
    @JvmStatic fun putBoolean(event: AnalyticsEvent, key: String, value: Boolean): AnalyticsEvent = event.putBoolean(key, value)
    /**
     * No key is chosen here; the event's putCurrentIntimacy decides how the intimacy is stored.
     */
    @JvmStatic fun addIntimacy(event: AnalyticsEvent, intimacy: Double): AnalyticsEvent = event.putCurrentIntimacy(intimacy)

    // ---- reporting ----

    @JvmStatic fun track(event: AnalyticsEvent) = event.track()
    @JvmStatic fun sendEvent(event: AnalyticsEvent) = event.track()
    /**
     * Unlike track and sendEvent, this calls the event's trackEvent method rather than track.
     */
    @JvmStatic fun trackEvent(event: AnalyticsEvent) = event.trackEvent()

    /** AppsFlyer events ("af_..."). */
    @JvmStatic fun logEvent(event: AnalyticsEvent) = event.logToAppsFlyer()

    /** Stores a value under its own Bundle type; null stores nothing, other objects as text. */
    @JvmStatic
    fun putValue(event: AnalyticsEvent, key: String, value: Any?): AnalyticsEvent {
        val bundle: Bundle = event.bundle
        // Branches are checked in order by runtime type. For example, 3 goes to putInt, 3L to
        // putLong, 2.5 to putDouble, 2.5f to putFloat, and a List to putString with its toString()
        // text.
        when (value) {
            // A null value writes nothing, so it neither stores nor removes anything under key.
            null -> {}
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            else -> bundle.putString(key, value.toString())
        }
        // Returning the event passed in lets calls nest or chain.
        return event
    }
}
