/*
 * Error callback that only prints the stack trace of the throwable it receives.
 */
package com.obvovik.app.feature.lantaren.viewmodel

internal object SetRoleErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
