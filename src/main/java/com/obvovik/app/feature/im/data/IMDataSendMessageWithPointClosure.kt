/*
 * Copies a point-reward label from the send-message response onto the message and returns the
 * response's "data" object; a failed request leaves the message unchanged.
 */
package com.obvovik.app.feature.im.data

import message.AppMessage
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler

class IMDataSendMessageWithPointClosure(private val message: AppMessage) : RequestDefaultHandler<JsonData, JsonData>() {

    override fun processOriginData(originData: JsonData): JsonData {
        val originData = originData.optJson("data");

        val showData = originData.optString("show");
        if(showData.isNotEmpty()) {
            // Each "+" becomes its percent-encoding, so "+5" is stored as "%2B5"; an empty "show"
            // value leaves any earlier label as it was.
            message.payload.putAttr("point_reward_text", showData.replace("+", "%2B"));
        }

        return originData
    }

    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
    }
}
