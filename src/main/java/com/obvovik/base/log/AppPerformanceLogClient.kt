/*
 * Lazily created singleton BaseLogClient that publishes under the name "app-performance".
 */
package com.obvovik.base.log

class AppPerformanceLogClient : BaseLogClient() {
    override fun getClientName() = "app-performance"

    companion object {
        val instance by lazy { AppPerformanceLogClient() }
    }
}
