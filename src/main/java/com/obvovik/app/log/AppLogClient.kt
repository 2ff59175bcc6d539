/*
 * Log client reporting the name app-service, shared as one lazily created instance that
 * getInstance returns.
 */
package com.obvovik.app.log

import com.obvovik.base.log.BaseLogClient

class AppLogClient : BaseLogClient() {
    override fun getClientName(): String = "app-service"

    companion object {
        val instance2 = lazy { AppLogClient() }

        fun getInstance(): AppLogClient {
            return instance2.value
        }
    }
}
