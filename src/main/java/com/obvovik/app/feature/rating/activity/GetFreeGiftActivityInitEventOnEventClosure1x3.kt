/*
 * Handles a failure only by printing the throwable's stack trace.
 */
package com.obvovik.app.feature.rating.activity

internal object GetFreeGiftActivityInitEventOnEventClosure1x3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
