/*
 * Handles a request response by posting a LikesProfileGuideStatusEvent each time it is processed,
 * then returns the original JSON unchanged to the caller.
 */
package com.obvovik.heyo.feature.likes.data

import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.heyo.feature.likes.event.LikesProfileGuideStatusEvent

class LikesDataGetLikesProfileGuideStatusClosure : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData {
        originData.optBoolean("data")
        LikesProfileGuideStatusEvent().post()
        return originData
    }
}
