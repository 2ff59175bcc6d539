/*
 * Log client whose getClientName always returns "im-service".
 */
package com.obvovik.im.log

import com.obvovik.base.log.BaseLogClient

class IMLogClient : BaseLogClient() {
    companion object {
        /**
         * Kotlin's lazy builds this once, thread-safely, on first access.
         */
        val instance: IMLogClient by lazy { IMLogClient() }
    }

    override fun getClientName(): String {
        return "im-service"
    }
}
