/*
 * Handles the call-params request. The response's "data" object is extracted first, then parsed
 * into CallParams and passed to the optional callback. A failure runs the base handling and then
 * forwards its exception to onError, and a null callback leaves both outcomes silent.
 */
package com.obvovik.app.feature.videocall.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.lib_av.datamodel.CallParams
import app.functional.ResultCallback

class VideoCallDataGetCallParamsClosure(
    private val callback: ResultCallback<CallParams>?,
) : RequestDefaultHandler<JsonData, JsonData>() {
    override fun onRequestFail(failData: FailData) {
        super.onRequestFail(failData)
        callback?.onError(failData.exception)
    }

    override fun processOriginData(data: JsonData): JsonData =
        data.optJson("data")

    override fun onRequestFinish(data: JsonData) {
        val params = CallParams.fromJson(data)
        callback?.onSuccess(params)
    }
}
