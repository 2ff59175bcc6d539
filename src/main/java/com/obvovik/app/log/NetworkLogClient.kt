/*
 * Log client named network-service, with one lazily created instance held in the companion.
 */
package com.obvovik.app.log

import com.obvovik.base.log.BaseLogClient

class NetworkLogClient : BaseLogClient() {
    override fun getClientName(): String = "network-service"

    companion object {
        val instance3 = lazy { NetworkLogClient() }
    }
}
