package com.obvovik.app.util.extension

import com.android.billingclient.api.AnalyticsLogger

/** Runs block; what it throws is logged and swallowed. */
fun runCatchError(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        AnalyticsLogger.error(e)
    }
}
