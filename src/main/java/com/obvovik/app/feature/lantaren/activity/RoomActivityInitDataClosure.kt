package com.obvovik.app.feature.lantaren.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RoomActivityInitDataClosure(
    private val activity: RoomActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits a second before loading the pending room
        delay(1000)
        // roomId is read after the delay, so a value set during the wait is used. Nothing
        // loads if it or roomViewModel is null.
        activity.roomId?.let { activity.roomViewModel?.getRoomInfo(it) }
    }
}
