/*
 * Handles a quick greeting request: a finished response posts SendQuickHiEvent with its "data"
 * string, and a failed one posts a random pick from four built-in strings instead.
 */
package com.obvovik.app.feature.im.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.events.chat.SendQuickHiEvent

class IMDataQuickSayHiClosure : RequestDefaultHandler<JsonData, JsonData>() {

    override fun processOriginData(originData: JsonData): JsonData {
        return originData
    }

    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
        // (0..3).random() covers exactly the four array indices.
        SendQuickHiEvent(arrayOf("\u270b", "\u2764\ufe0f", " \ufe0f\ud83d\ude0d", " \ud83d\ude09")[(0..3).random()]).post()
    }

    override fun onRequestFinish(data: JsonData?) {
        super.onRequestFinish(data)
        val content = data?.optString("data");
        // A null response posts no event.
        if(content != null) {
            SendQuickHiEvent(content).post()
        }
    }
}
