/*
 * Single callback through which a log client receives a LogEvent.
 */
package app.analytics

interface LogEventListener {

    fun onLogEvent(event: LogEvent)

}
