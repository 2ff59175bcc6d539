/*
 * Response handler for a set-name request that posts a SetNickNameEvent carrying the response's
 * boolean data field and returns the original response unchanged.
 */
package com.obvovik.app.feature.chat.data.relationship

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.chat.relationship.SetNickNameEvent

class RelationshipDataCompanionSetUniqueNameClosure : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData {
        val data = originData.optBoolean("data")
        SetNickNameEvent(data).post()
        return originData
    }

    override fun onRequestFail(data: FailData?) {
        // Failure only defers to the base handler, so no SetNickNameEvent is posted.
        super.onRequestFail(data)
    }
}
