package event

import app.audio.AnalyticsEvent

/**
 * A lifecycle event (e.g. "ACTIVATION" on a fresh install) reported to analytics from the task
 * executor; the one parameter is added only when its key is given.
 */
class ActivationEvent(val name: String, val key: String, val value: String) : Runnable {
    override fun run() {
        val event = AnalyticsEvent(name)
        if (key.isNotEmpty()) {
            event.putString(key, value)
        }
        event.track()
    }
}
