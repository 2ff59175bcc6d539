/*
 * Forwards every log event to a replaceable delegate shared through the companion. Events are
 * dropped while the delegate is null.
 */
package com.obvovik.net.log

import app.analytics.LogEvent
import app.analytics.LogEventListener

class NetworkLogClientProxy : LogEventListener {
    override fun onLogEvent(logEvent: LogEvent) {
        delegate?.onLogEvent(logEvent)
    }

    companion object {
        var delegate: LogEventListener? = null
        val instance: NetworkLogClientProxy by lazy { NetworkLogClientProxy() }
    }
}
