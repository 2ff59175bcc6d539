/*
 * Sends a follow or unfollow request for one user and, once the reply arrives, reports the outcome
 * to the view model. The request's URL and query come from the constructor fields. The
 * callback-based request is bridged into this suspend function through a continuation handed to
 * its handler. Only after it resumes is the view model's follow-status LiveData updated.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.base.event.NoReceiverJsonEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import app.net.request.ApiRequest
import kotlin.coroutines.suspendCoroutine
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModelKickOutRoomClosure1x1

internal class RoomViewModelFollowUserClosure(
    private val userId: String,
    private val follow: Boolean,
    private val from: String?,
    private val model: RoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiRequest = ApiRequest(
            Any(),
            NoReceiverJsonEvent::class.java
        )

        apiRequest.requestData.apply {

            // A true follow picks focusOnUrl, and false picks cancelFocusUrl.
            setRequestUrl(
                if (follow) ApiUrls.focusOnUrl else ApiUrls.cancelFocusUrl
            )

            addQueryData("userId", userId)
            // The from parameter is sent only when it is non-null.
            from?.also {
                apiRequest.addQuery("from", it)
            }
        }
        // Suspends until the request handler resumes with the parsed event
        val event = suspendCoroutine<NoReceiverJsonEvent?> {
            apiRequest.apply {
                request.setRequestHandler(RoomViewModelKickOutRoomClosure1x1(it as kotlin.coroutines.Continuation<Any?>) as com.srain.cube.request.RequestHandler<NoReceiverJsonEvent, com.srain.cube.request.JsonData>)
            }.enqueue()
        }

        // A null event leaves the follow status unchanged. A non-null event publishes the
        // requested flag, not a value read back from the server.
        event?.let {
            model._followStatus.value = Pair(userId, follow)
        }
    }
}
