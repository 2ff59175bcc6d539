/*
 * Polls the face verification status every second in a coroutine. Before starting, it cancels and
 * waits for any earlier polling job. Results arrive as FaceVerifyStatusResultEvent posts, and the
 * activity's job field is cleared once the loop ends.
 */
package com.obvovik.app.feature.verify.activity

import com.obvovik.app.event.user.FaceVerifyStatusResultEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.net.request.ApiRequest

/**
 * 轮询认证状态
 */
internal class AuthenticationActivityStartCheckAlvoRixStatusJobClosure(
    private val oldJob: Job?,
    private val activity: AuthenticationActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        oldJob?.cancelAndJoin()
        while(scope.isActive) {
            ApiRequest(Any(), FaceVerifyStatusResultEvent::class.java).apply {
                // Failed requests still post the event, so listeners also hear about failures.
                request.setPostEventWhenFail(true)
                requestData.setRequestUrl(ApiUrls.verifyStatusUrl)
            }.request.enqueue()

            // Spaces polls 1000 ms apart.
            delay(1000)
        }

        activity.checkAlvoRixStatusJob = null
    }
}
