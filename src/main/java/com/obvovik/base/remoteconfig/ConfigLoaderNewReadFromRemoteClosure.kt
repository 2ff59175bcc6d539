/*
 * Handles the response that says where remote config lives. If its "data" object enables OSS, a
 * second request fetches ossUrl through ReadFromOssUrlHandler; otherwise the loader's configUrl is
 * fetched through OldReadFromRemoteHandler. Each of those handlers stores and announces the
 * config. This handler only routes the request and clears the loader's loading flag when it
 * finishes or fails.
 */
package com.obvovik.base.remoteconfig

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.remoteconfig.ConfigLoader
import app.net.request.ApiRequest

/**
 * 判断是否使用OSS
 */
class ConfigLoaderNewReadFromRemoteClosure(private val configLoader: ConfigLoader)
    : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData = originData

    override fun onRequestFinish(data: JsonData) {
        val jsonObject = data.optJson("data")
        val ossUrl = jsonObject.optString("ossUrl")
        val isOssEnable = jsonObject.optBoolean("ossEnable")

        // The second request is only enqueued here, so its result arrives later through the chosen
        // handler.
        if (isOssEnable) {
            // 读OSS的数据
            val eb = ApiRequest.create(JsonData::class.java)
            eb.requestData.setRequestUrl(ossUrl)
            eb.request.setRequestHandler(ReadFromOssUrlHandler(configLoader))
            eb.enqueue()

        } else {
            // 走老的接口

            val eb = ApiRequest.create(JsonData::class.java)
            eb.requestData.setRequestUrl(configLoader.configUrl)
            eb.request.setRequestHandler(OldReadFromRemoteHandler(configLoader))
            eb.enqueue()
        }
        configLoader.loading = false
    }

    override fun onRequestFail(failData: FailData) {
        super.onRequestFail(failData)
        configLoader.loading = false
    }
}
