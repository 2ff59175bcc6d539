package app.sync.events

import com.facebook.appevents.cloudbridge.u1b19u1b15u1b18u1b15u1b18u1b19_2

class EventFlushTask(
    val eventKey: Int?,
    val processedEvents: List<Any>
) : Runnable {
    override fun run() {
        // Only a key missing from the first set but present in the second changes the queue or
        // counter.
        if (!u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬘ.contains(eventKey) &&
            u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ.contains(eventKey)) {
            if (u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬕᬘᬙᬘᬕ >= 5) {
                // Don't exceed the max flush attempts: drop the queued events
                // and reset the counter instead of re-queueing them again
                u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ.ᬕᬘᬙᬘᬘ().clear()
                u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬕᬘᬙᬘᬕ = 0
            } else {
                // Prepending keeps these retried events ahead of anything queued since, in their
                // original order.
                u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ.ᬕᬘᬙᬘᬘ().addAll(0, processedEvents)
                u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬕᬘᬙᬘᬕ++
            }
        }
    }
}
