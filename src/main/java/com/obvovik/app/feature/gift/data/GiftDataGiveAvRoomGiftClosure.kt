/*
 * Turns the JSON reply of a gift-giving request into an AvroomGiveGiftAndSendMessageEvent that
 * carries the request tag and relationId, then posts it. On failure it posts an ErrorMessageEvent
 * with the same tag instead.
 */
package com.obvovik.app.feature.gift.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.feature.gift.model.AvroomGiveGiftAndSendMessageEvent
import com.obvovik.base.event.ErrorMessageEvent

class GiftDataGiveAvRoomGiftClosure(
    private val requestTag: Any,
    private val relationId: String
) : RequestDefaultHandler<AvroomGiveGiftAndSendMessageEvent, JsonData>() {

    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
        // The tag lets listeners match the error to this request. The message is null when either
        // the fail data or its exception is null.
        ErrorMessageEvent(requestTag, data?.exception?.message).post()
    }

    override fun onRequestFinish(event: AvroomGiveGiftAndSendMessageEvent?) {
        // The safe call means a null event posts nothing.
        event?.post()
    }

    override fun processOriginData(originData: JsonData): AvroomGiveGiftAndSendMessageEvent {
        val data = originData.optJson("data")
        return AvroomGiveGiftAndSendMessageEvent(requestTag, data!!, relationId)
    }

}
