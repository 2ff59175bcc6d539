package com.obvovik.app.feature.lantaren.viewmodel

/**
 * Handles a failure only by printing the throwable's stack trace.
 */
internal object RoomViewModelGetRoomWelcomeMessageClosure2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
