/*
 * Handles the call token request. processOriginData turns the raw JSON into a CallTokenInfo, and
 * onRequestFinish then passes it to the callback. A missing token, or a failed request, reaches
 * the callback as onError instead of onSuccess.
 */
package com.obvovik.app.feature.voicecall.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.functional.ResultCallback
import app.call.model.CallTokenInfo
import app.util.StringUtils

class VoiceCallDataGetBytedanceTokenFromServerClosure(
    private val callback: ResultCallback<CallTokenInfo>
) : RequestDefaultHandler<CallTokenInfo, JsonData>() {
    override fun onRequestFinish(
        tokenInfo: CallTokenInfo
    ) {
        // EMPTY is the shared marker that processOriginData returns for a token flagged by
        // StringUtils.hasEmpty, so a blank token fails here rather than succeeding.
        if (CallTokenInfo.EMPTY == tokenInfo) {
            callback.onError(IllegalArgumentException("lib-av login failure, tokenInfo is empty"))
        } else {
            callback.onSuccess(tokenInfo)
        }
    }

    override fun processOriginData(
        originData: JsonData
    ): CallTokenInfo {
        // Reads only data.token. Any other field of the response is ignored.
        val data = originData.optJson("data")
        val token = data.optString("token")
        return if (StringUtils.hasEmpty(token)) CallTokenInfo.EMPTY else CallTokenInfo(
            token
        )
    }

    override fun onRequestFail(failData: FailData) {
        callback.onError(IllegalStateException("lib-av request call token failure"))
    }
}
