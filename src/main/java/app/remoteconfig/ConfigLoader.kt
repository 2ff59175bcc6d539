package app.remoteconfig

import app.action.JsonCallback
import app.support.AppCacheManager
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData

class ConfigLoader constructor(mConfigValueUpdater: JsonCallback) {

    @Volatile
    var loaded: Boolean = false
    val receiver: JsonCallback = mConfigValueUpdater

    /** A fetch is running (RemoteConfigClient.fetchRemote until its last handler ends). */
    @JvmField
    @Volatile
    var loading: Boolean = false

    /** First request of a fetch: tells whether the config is read from OSS (ossUrl) or from configUrl. */
    var ossInfoUrl: String = ""
    var configUrl: String = ""

    var lastHash: String = ""
    var lastConfigs: String = ""

    companion object {
        @JvmStatic
        fun writeToLocal(loader: ConfigLoader, data: JsonData) {
            val cache = AppCacheManager.getInstance().diskCacheProvider
            cache.put("app-remote-config", data.toString())
            // Flushing pushes the entry to disk now rather than leaving it pending in the cache.
            cache.flush()
            AppLog.v("ConfigLoader", "writeToLocal: %s", data)
        }

        /** Hands a new config to the loader's receiver (the ConfigStore). */
        @JvmStatic
        fun notifyConfigChanged(loader: ConfigLoader, data: JsonData) {
            loader.receiver.onData(data)
        }
    }

}
