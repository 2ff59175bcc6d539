/*
 * Keeps the app's remote configuration in a ConfigStore wrapped by a ConfigLoader, filled from the
 * disk cache at startup and from the network on request. start reads the cached
 * "app-remote-config" entry, passes it to loader.receiver and then sets loaded. fetchRemote queues
 * a request to loader.ossInfoUrl whose reply goes to ConfigLoaderNewReadFromRemoteClosure.
 * getString reads values from store.configs, and the lazy companion gives one shared client.
 */
package com.obvovik.base.remoteconfig

import app.action.Action
import android.content.Context
import com.android.billingclient.api.AnalyticsLogger
import com.srain.cube.request.JsonData
import app.remoteconfig.ConfigLoader
import app.remoteconfig.ConfigStore
import app.net.request.ApiRequest
import startup.ContextStarter
import app.support.AppCacheManager
import app.support.UserSession

class RemoteConfigClient : ContextStarter, Action {

    @JvmField
    val store: ConfigStore = ConfigStore().apply { changeListener = this@RemoteConfigClient }
    @JvmField
    val loader: ConfigLoader = ConfigLoader(store)
    @JvmField
    @Volatile
    var loaded = false

    // Only fetches with a valid login and when no fetch is already running.
    fun fetchRemote() {
        if (UserSession.instance.isTokenValid && !loader.loading) {
            // Set before the request is queued, so a repeat call in the meantime does nothing.
            loader.loading = true
            ApiRequest.create(JsonData::class.java).apply {
                requestData.setRequestUrl(loader.ossInfoUrl)
                request.setRequestHandler(ConfigLoaderNewReadFromRemoteClosure(loader))
                enqueue()
            }
        }
    }

    fun getString(key: String): String {
        // A missing key gives an empty string, not null.
        return store.configs.optString(key, "")
    }

    // Loads the config last cached on disk.
    override fun start(context: Context) {
        val provider = AppCacheManager.getInstance().diskCacheProvider
        val data = try {
            provider.get().read("app-remote-config")
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read leaves data null, and start still goes on to parse and deliver it.
            null
        }
        val json = JsonData.create(data)
        AnalyticsLogger.d("ConfigLoader", "readFromLocal: %s", json)
        loader.receiver.onData(json)
        // Set even when the cache read failed.
        loaded = true
    }

    override fun invoke() {

    }

    companion object {
        val instance: RemoteConfigClient by lazy { RemoteConfigClient() }
    }

}
