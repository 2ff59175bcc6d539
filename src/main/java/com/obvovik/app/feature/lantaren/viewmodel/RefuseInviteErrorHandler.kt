package com.obvovik.app.feature.lantaren.viewmodel

/**
 * Only prints the stack trace, so the failure is not rethrown.
 */
internal val RefuseInviteErrorHandler: (Throwable) -> Unit = {
    it.printStackTrace()
}
