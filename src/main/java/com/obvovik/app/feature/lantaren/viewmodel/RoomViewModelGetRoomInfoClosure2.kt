/*
 * Handles a throwable by printing its stack trace and nothing else.
 */
package com.obvovik.app.feature.lantaren.viewmodel

internal object RoomViewModelGetRoomInfoClosure2 : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
