/*
 * Fetches config from the loader's configUrl, writes the inner "data" object locally, then
 * notifies listeners, and returns the response unchanged. Finishing or failing clears the loader's
 * loading flag.
 */
package com.obvovik.base.remoteconfig

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.remoteconfig.ConfigLoader

class OldReadFromRemoteHandler(private val configLoader: ConfigLoader)
    : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(data: JsonData): JsonData {

        val jsonObject = data.optJson("data")
        // Both calls receive the inner data object, not the whole response.
        ConfigLoader.writeToLocal(configLoader, jsonObject)
        ConfigLoader.notifyConfigChanged(configLoader, jsonObject)

        return data
    }

    override fun onRequestFinish(data: JsonData) {
        configLoader.loading = false
    }

    override fun onRequestFail(failData: FailData) {
        super.onRequestFail(failData)
        configLoader.loading = false
    }
}
