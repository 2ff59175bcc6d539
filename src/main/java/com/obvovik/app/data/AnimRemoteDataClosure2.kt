package com.obvovik.app.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler

/**
 * Handler of requestAnimInfo: the response's "data" object becomes the AnimInfo handed to the
 * callback (also stored in animInfoMap); a failure or an answer without a key gives null.
 */
internal class AnimRemoteDataClosure2(
    private val callback: (AnimRemoteData.AnimInfo?) -> Unit,
    private val key: String
) : RequestHandler<JsonData, JsonData> {
    override fun processOriginData(originData: JsonData): JsonData = originData.optJson("data")

    override fun onRequestFinish(data: JsonData) {
        val info = AnimRemoteData.AnimInfo(data)
        if (info.animKey.isNullOrEmpty()) {
            callback(null)
            return
        }
        AnimRemoteData.animInfoMap[key] = info
        callback(info)
    }

    override fun onRequestFail(failData: FailData) {
        callback(null)
    }
}
