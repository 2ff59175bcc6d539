/*
 * Polls for exposed-entry info on a fixed timer and replaces any earlier polling job. The caller
 * passes in the old job and the controller. The closure waits for the old job to finish, so the
 * old loop has stopped before this one sends anything. When it leaves the loop, it clears the
 * controller's job field.
 */
package com.obvovik.app.feature.main.controller

import com.obvovik.app.feature.main.event.ExposedInfoEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Stops the previous job, then requests the exposed info every 30 seconds while the scope is active.
internal class MainActivityViewControllerRegisterExposedEntryConditionChangedJobClosure(
    private val oldJob: Job?,
    private val controller: MainActivityViewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        oldJob?.cancelAndJoin()
        // The first request goes out one second after the old job ends. Later requests follow 30
        // seconds after each enqueue call returns.
        delay(1000)
        while (scope.isActive) {
            JsonEventRequest(Any(), ExposedInfoEvent::class.java).apply {
                requestData.requestUrl = ApiUrls.timePointRewardAddCupidInfoUrl
                enqueue()
            }
            delay(30 * 1000)
        }
        // This runs only if the loop exits without an exception. It then drops the controller's
        // reference to this job.
        controller.exposedConditionJob = null
    }
}
