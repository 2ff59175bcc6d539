/*
 * Asks the server to mute or unmute a user's own voice in the view model's current room. It then
 * rebuilds the seat info from the room data in the reply.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.app.feature.lantaren.entity.MuteSelfVoiceEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import app.net.request.ApiRequest
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelMuteSelfVoiceClosure(
    private val userId: String,
    private val viewModel: RoomViewModel,
    private val mute: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException if no room is set, before any request is sent.
        val roomId = viewModel.roomId!!
        val apiRequest = ApiRequest.create(MuteSelfVoiceEvent::class.java).also {
            it.requestData.setRequestUrl(ApiUrls.muteSelfVoiceUrl)
            it.requestData.addQueryData("userId", userId)
            it.requestData.addQueryData("roomId", roomId)
            it.requestData.addQueryData("mute", mute)
        }
        // Suspends until MuteSelfVoiceCallback resumes it; a failed request is rethrown here, and
        // no seat update happens.
        val event = suspendCoroutine<Any?> { continuation ->
            apiRequest.request.setRequestHandler(MuteSelfVoiceCallback(continuation) as com.srain.cube.request.RequestHandler<MuteSelfVoiceEvent, com.srain.cube.request.JsonData>)
            apiRequest.enqueue()
        } as MuteSelfVoiceEvent?
        event?.let {
            // A null event skips this seat rebuild.
            viewModel.createSeatInfo(it.room)
        }
    }
}
