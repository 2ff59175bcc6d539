package com.obvovik.base.remoteconfig

import app.action.Action
import android.content.Context
import com.android.billingclient.api.AnalyticsLogger
import com.srain.cube.request.JsonData
import configloader.ConfigLoader
import configloader.ImageLoader
import diskcache.LruDiskCache
import app.net.request.ApiRequest
import startup.ContextStarter
import app.support.AppCacheManager
import app.support.ApiRequest as UserManager

class RemoteConfigClient : ContextStarter, Action {

    val activity: ImageLoader = ImageLoader().apply { owner = this@RemoteConfigClient }
    val loader: ConfigLoader = ConfigLoader(activity)
    @Volatile
    var loaded = false

    // Only fetches with a valid login and when no fetch is already running.
    fun fetchRemote() {
        if (UserManager.instance.isTokenValid && !loader.fetching) {
            // The flag is set before the request starts, so a second call made while this one is
            // in flight returns without sending again.
            loader.fetching = true
            ApiRequest.create(JsonData::class.java).apply {
                requestData.setRequestUrl(loader.url)
                request.setRequestHandler(ConfigLoaderNewReadFromRemoteClosure(loader))
                execute()
            }
        }
    }

    fun getString(key: String): String {
        // A missing key yields an empty string, never null.
        return activity.config.optString(key, "")
    }

    // Loads the config last cached on disk.
    override fun start(context: Context) {
        val provider = AppCacheManager.getInstance().diskCacheProvider
        // Any failure reading the disk entry falls back to null, so startup still completes with
        // whatever JsonData.create builds from null.
        val data = try {
            (provider.get() as LruDiskCache).readEntry()?.text
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val json = JsonData.create(data)
        AnalyticsLogger.d("ConfigLoader", "readFromLocal: %s", json)
        loader.resLoader.onLocalData(json)
        // Set only after the local data has been handed to the loader.
        loaded = true
    }

    override fun invoke() {

    }

    companion object {
        /**
         * Lazy creation gives one shared client, built on first access.
         */
        val instance: RemoteConfigClient by lazy { RemoteConfigClient() }
    }

}
