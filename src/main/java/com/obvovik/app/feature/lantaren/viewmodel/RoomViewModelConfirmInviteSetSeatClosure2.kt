/*
 * Error handler that does nothing but print the throwable's stack trace.
 */
package com.obvovik.app.feature.lantaren.viewmodel

internal object RoomViewModelConfirmInviteSetSeatClosure2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
