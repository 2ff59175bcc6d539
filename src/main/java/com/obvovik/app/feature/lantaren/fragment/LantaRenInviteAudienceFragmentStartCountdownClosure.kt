package com.obvovik.app.feature.lantaren.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Ticks once per second for 15 seconds and calls [onFinish] on the last tick.
 */
internal class LantaRenInviteAudienceFragmentStartCountdownClosure(
    private val onFinish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fifteen one-second ticks, so onFinish fires about 15 seconds after start.
        for (i in 0 until 15) {
            delay(1000)
            // If the job is cancelled during a delay, onFinish is never called.
            if (i == 14) {
                onFinish.invoke()
            }
        }
    }
}
