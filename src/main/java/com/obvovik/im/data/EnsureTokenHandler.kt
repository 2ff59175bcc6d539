/*
 * Handles the reply to a token request by unwrapping its "data" object. On finish it reports an
 * empty token, or else stores the raw data JSON under a key built from vendorType in the session
 * store. Request failures are reported with their stack trace. Each path runs onFinishListener
 * except a CustomNetworkException.
 */
package com.obvovik.im.data

import android.util.Log
import com.srain.cube.request.CustomNetworkException
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.im.chat.ImReportLogger
import token.ImTokenInfo
import app.session.SessionHolder
import util.LogBuilder

class EnsureTokenHandler(
    private val logType: String,
    private val vendorType: String,
    private val onFinishListener: Runnable
) : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData {
        return originData.optJson("data")
    }

    override fun onRequestFail(failData: FailData) {
        val exception: Exception = failData.exception
        if (exception is CustomNetworkException) {
            // This early return skips both the report and onFinishListener.
            return
        }
        val reason = "request fail, detail=%s".format(Log.getStackTraceString(exception))
        ImReportLogger.reportInfoFetchError(logType, reason)
        onFinishListener.run()
    }

    override fun onRequestFinish(jsonData: JsonData) {
        // The parse only tests for emptiness; what is stored is the unparsed JSON text.
        if (ImTokenInfo.parse(jsonData).isEmpty()) {
            val reason = "token is empty, jsonData=%s".format(jsonData.toString())
            ImReportLogger.reportInfoFetchError(logType, reason)
        } else {
            val tokenKey = LogBuilder.concat(
                "im_token_", vendorType
            )
            // When mmkv() returns null, nothing is saved, but the listener below still runs.
            SessionHolder.mmkv()
                ?.apply {
                    putString(tokenKey, jsonData.toString())
                    apply()
                }
        }

        onFinishListener.run()
    }
}
