/*
 * Handles an error only by printing the throwable's stack trace.
 */
package com.obvovik.app.feature.lantaren.viewmodel

internal object RoomViewModelGetRoomAdminsClosure2 : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
