/*
 * Error handler for media selection that only prints the stack trace and does not rethrow or tell
 * the user.
 */
package com.obvovik.app.feature.lantaren.activity

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.processMediaSelectorResult]
 */
internal object CreatePartyActivityProcessMediaSelectorResultClosure2 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
