package com.obvovik.app.feature.lantaren.activity

import kotlinx.coroutines.CoroutineScope

internal class RoomActivityInitDataClosure2(
    private val activity: RoomActivity,
) : suspend (CoroutineScope) -> Unit {

    // Retries loading the room info if it is still not loaded after the delay.
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 10000 ms (ten seconds) once, then checks a single time; a second failed load is
        // not retried here.
        kotlinx.coroutines.delay(10000L)
        activity.viewModel?.let {
            if (!it.isLoaded) {
                // A null roomId is passed as an empty string rather than skipping the call.
                it.getRoomInfo(activity.roomId ?: "")
            }
        }
    }
}
