/*
 * Hands the data object of the call parameter response to a consumer. The request outcome is
 * logged through VoiceCallRequestLogger only when eventFrom is non-empty. The consumer runs on
 * failure too, with a new empty map, so callers continue on both paths and must treat missing keys
 * as a failed lookup.
 */
package com.obvovik.app.feature.voicecall.data

import android.text.TextUtils
import app.config2.ApiUrls
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.functional.Consumer
import app.voicecall.logging.VoiceCallRequestLogger

class VoiceCallDataGetCallParamsClosure(
    private val eventFrom: String?,
    private val toUid: String?,
    private val runnable: Consumer<JsonData>
) : RequestDefaultHandler<JsonData, JsonData>() {

    override fun onRequestFail(failData: FailData) {
        // The base handler's failure handling runs before the log and the fallback.
        super.onRequestFail(failData)
        if (!TextUtils.isEmpty(eventFrom)) {
            VoiceCallRequestLogger.logRequestStart(
                ApiUrls.getCallParamUrl,
                toUid,
                eventFrom,
                "fail"
            )
        }

        // A fresh empty map keeps the consumer's input non-null on failure.
        runnable.accept(JsonData.newMap())
    }

    /**
     * Only the inner data object reaches onRequestFinish and the consumer. The outer wrapper is
     * dropped.
     */
    override fun processOriginData(originData: JsonData): JsonData = originData.optJson("data")

    override fun onRequestFinish(data: JsonData) {
        if (!TextUtils.isEmpty(eventFrom)) {
            VoiceCallRequestLogger.logRequestStart(
                ApiUrls.getCallParamUrl,
                toUid,
                eventFrom,
                "success"
            )
        }
        runnable.accept(data)
    }
}
