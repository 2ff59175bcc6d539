/*
 * Wraps an analytics event name and a Bundle of parameters. The put methods fill the Bundle and
 * return the event so calls can chain, and track or send then hands the name and Bundle to
 * AnalyticsManager.
 */
package app.audio

import android.os.Bundle
import app.util.AnalyticsManager

class AnalyticsEvent(val name: String) {
    val bundle = Bundle()

    override fun toString() = "BundleWrapper(name=$name)"

    /**
     * Equality and the hash use only the name, so two events with the same name but different
     * Bundle contents are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
    /**
     * Each putter writes into the shared Bundle and returns this event, so later puts under the
     * same key overwrite earlier ones.
     */
    fun putBoolean(key: String, z: Boolean) = apply { bundle.putBoolean(key, z) }
    fun putString(key: String, value: String?) = apply { bundle.putString(key, value) }
    fun putInt(key: String, i: Int) = apply { bundle.putInt(key, i) }

    fun track() {
        AnalyticsManager.getInstance().logEvent(name, bundle)
    }

    /**
     * Same as track.
     */
    fun send() = track()
}
