/*
 * Loads a room's welcome message and sends it as a system chat payload through the room view
 * model. The request is bridged into the coroutine with suspendCoroutine: the handler resumes with
 * the parsed event or with the failure's exception. sendPayload therefore runs only after a
 * successful response, and a failure propagates out of invoke with nothing sent.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.RequestHandler
import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomWelcomeMsgEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import app.chat.message4.MessageParams
import app.net.request.ApiRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelGetRoomWelcomeMessageClosure(
    val roomId: String,
    val roomViewModel: RoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The continuation can be resumed only once, so each request must reach exactly one of
        // onRequestFail or onRequestFinish.
        val welcomeMsgEvent = suspendCoroutine<RoomWelcomeMsgEvent> {
            val request = ApiRequest<RoomWelcomeMsgEvent>(Any(), RoomWelcomeMsgEvent::class.java)
            val url = ApiUrls.roomInteractionEnterMessageUrl
            request.requestInfo.requestUrl = url
            request.requestInfo.addQueryData("roomId", roomId)
            request.request.setRequestHandler(object : RequestHandler<RoomWelcomeMsgEvent, JsonData> {

                override fun onRequestFail(failData: FailData) {
                    it.resumeWithException(failData.exception)
                }

                override fun processOriginData(jsonData: JsonData): RoomWelcomeMsgEvent {
                    return RoomWelcomeMsgEvent(Any(), jsonData.optJson("data"))
                }

                override fun onRequestFinish(data: RoomWelcomeMsgEvent) {
                    it.resume(data)
                }
            })
            request.execute()
        }
        // The message is typed as system content with an html subtype, and the extras map flags it
        // with isWelcome = true.
        val msg = MessageParams().apply {
            type = "system"
            subType = "html"
            content = welcomeMsgEvent.message
            extras["isWelcome"] = true
        }.buildPayload()
        roomViewModel.sendPayload(msg)
    }
}
