/*
 * Sends a gift request to the depth-after-send-gift endpoint, then republishes the parsed
 * DepthSendGiftEvent with the caller's level attached. The order matters: the request is built,
 * its post fields are filled, the finish handler is attached, and only then is the request
 * enqueued.
 */
package com.obvovik.app.feature.chat.data.relationship

import com.srain.cube.request.RequestFinishHandler
import com.srain.cube.request.FailData
import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

class DepthGiftSender {

    companion object{

        fun sendDepthGift(
            requestTag: Any,
            text: String,
            toUserId: String,
            groupId: String?,
            sendType: Int,
            level: Int
        ) {
            val request = JsonEventRequest(requestTag, DepthSendGiftEvent::class.java)
            val requestData = request.requestData
            requestData.setRequestUrl(ApiUrls.depthAfterSendGiftUrl)

            requestData.addPostData("text", text)
            requestData.addPostData("toUserId", toUserId)
            // groupId may be null and is passed through as given.
            requestData.addPostData("groupId", groupId)
            requestData.addPostData("sendType", sendType)
            requestData.addPostData("level", level)

            request.setRequestFinishHandler(object : RequestFinishHandler<DepthSendGiftEvent> {
                // Nothing is posted on failure, so listeners get no event.
                override fun onRequestFail(data: FailData?) { }

                override fun onRequestFinish(event: DepthSendGiftEvent?) {
                    // The level comes from this call's argument rather than the response, so
                    // listeners see the level that was sent; a null event posts nothing.
                    event?.level = level
                    event?.post()
                }
            })
            request.enqueue()
        }

    }

}
