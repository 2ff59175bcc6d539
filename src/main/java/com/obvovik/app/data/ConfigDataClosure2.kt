/*
 * Handles the global config response: it stores the data object in the manager's config JSON,
 * writes that JSON to the disk cache and applies it, only when genesis.api_hosts is non-empty.
 * Finish and failure both clear initialized.
 */
package com.obvovik.app.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.tencent.mmkv.MMKV
import app.support.AppCacheManager
import app.support.UserSession

internal class ConfigDataClosure2(private val configManager: ConfigManager) : RequestDefaultHandler<JsonData, JsonData>() {

    override fun onRequestFinish(requestData: JsonData) {
        configManager.initialized = false
        val mmkv = if (UserSession.instance.isTokenValid) MMKV.mmkvWithID(UserSession.instance.uid) else null
        // There is no user storage while logged out
        mmkv?.putString("key_global_config_last_version_name", "2.36.0")
        mmkv?.apply()
    }

    override fun onRequestFail(failData: FailData) {
        super.onRequestFail(failData)
        configManager.initialized = false
    }

    override fun processOriginData(jsonData: JsonData): JsonData {
        val globalConfig = jsonData.optJson("data")
        configManager.apply {
            // Locks the manager so the JSON update, cache write and apply form one step against
            // other code locking it.
            synchronized(this) {
                // Empty or absent api_hosts leaves config and cache untouched; jsonData is
                // returned unchanged either way.
                if (globalConfig.optJson("genesis").optJson("api_hosts").asList<Any>().isNotEmpty()) {
                    config.json.put("genesisConfig", globalConfig)
                    AppCacheManager.getInstance().diskCacheProvider?.let { cache ->
                        cache.put("app-config", config.json.toString())
                        cache.flush()
                    }
                    applyGenesisConfig()
                }
            }
        }
        return jsonData
    }
}
