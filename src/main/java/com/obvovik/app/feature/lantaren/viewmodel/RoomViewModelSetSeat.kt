/*
 * Asks the server to put the current user on a seat in the current room, then updates the room
 * state from the response on the main thread. The request suspends until SetSeatRequestCallback
 * resumes it. A non-success result code shows the server message. A success rebuilds the seat
 * info, and if the response is for the same room and is not flagged failed, it either records a
 * microphone apply or signals the mic queue.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.audio.AnalyticsTracker
import app.audio.NumberFormatUtils
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.entity.RoomSetSeatEvent
import com.obvovik.app.util.extension.runMain
import kotlin.coroutines.suspendCoroutine

internal suspend fun RoomViewModel.requestSetSeat(seatNum: Int?, from: String?) {
    // Read once up front and throws immediately if no room is set, so no request is sent.
    val roomId = roomId!!

    val request = ApiRequest<RoomSetSeatEvent>(
        Object(),
        RoomSetSeatEvent::class.java
    )
    request.requestData.requestUrl = ApiUrls.setSeatUrl
    request.request.setPostEventWhenFail(true)
    request.requestData.addQueryData("roomId", roomId)
    request.requestData.addQueryData("seatNum", seatNum)
    request.requestData.addQueryData("from", from)
    val event: RoomSetSeatEvent? = suspendCoroutine { continuation ->
        request.request.setRequestHandler(
            SetSeatRequestCallback(
                continuation as kotlin.coroutines.Continuation<Any>
            ) as com.srain.cube.request.RequestHandler<RoomSetSeatEvent, com.srain.cube.request.JsonData>
        )
        request.enqueue()
    }
    // A null event skips all UI updates and tracking.
    event?.let {
        runMain {
            // "000000" marks a successful result; anything else shows the server message
            if (it.resultCode != "000000") {
                NumberFormatUtils.showToast(it.message)
            } else {
                // Compares against the room id at response time, so a response arriving after a
                // room change skips tracking but still rebuilds seats below.
                if (this@requestSetSeat.roomId == it.room.roomInfo.roomId && !it.isFailed) {
                    // Example: if not already waiting and the server now reports position
                    // "wait_queue", only micQueueLiveData fires; in any other case the apply is
                    // tracked and microphoneApplyTime is stamped.
                    if (isSelfWaiting || it.room.selfInfo.position != "wait_queue") {
                        val tracker = AnalyticsTracker.track("voice_room_microphone_apply")
                        AnalyticsTracker.putString(tracker, "room_id", this@requestSetSeat.roomId!!)
                        tracker.track()
                        microphoneApplyTime = System.currentTimeMillis()
                    } else {
                        micQueueLiveData.value = true
                    }
                }
                createSeatInfo(it.room)
            }
        }
    }
}
