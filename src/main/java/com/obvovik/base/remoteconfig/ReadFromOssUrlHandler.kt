/*
 * Receives config fetched from the OSS URL and passes the raw response through unchanged. On
 * finish it clears the loader's loading flag, and it stores and announces the payload only when it
 * contains "hash".
 */
package com.obvovik.base.remoteconfig

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.remoteconfig.ConfigLoader

class ReadFromOssUrlHandler(private val configLoader: ConfigLoader)
    : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData {
        return originData
    }

    override fun onRequestFinish(originData: JsonData) {
        configLoader.loading = false
        // A payload without "hash" is dropped without being written or notified.
        if (originData.has("hash")) {
            ConfigLoader.writeToLocal(configLoader, originData)
            ConfigLoader.notifyConfigChanged(configLoader, originData)
        }
    }

    override fun onRequestFail(failData: FailData) {
        super.onRequestFail(failData)
        configLoader.loading = false
    }
}
