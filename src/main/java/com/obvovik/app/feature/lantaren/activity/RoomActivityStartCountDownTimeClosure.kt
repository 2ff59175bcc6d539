/*
 * Waits for a fixed time, then runs a callback.
 */
package com.obvovik.app.feature.lantaren.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RoomActivityStartCountDownTimeClosure(
    private val duration: Long,
    private val onFinish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The duration is in milliseconds; if the coroutine is cancelled during this wait,
        // onFinish never runs.
        delay(duration)
        onFinish()
    }
}
