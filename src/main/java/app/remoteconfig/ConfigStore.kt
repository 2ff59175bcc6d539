/*
 * Keeps the latest remote config received through onData, replacing hash and configs together,
 * then notifies a single optional listener and posts a RemoteConfigUpdateEvent.
 */
package app.remoteconfig

import android.text.TextUtils
import app.action.Action
import app.action.JsonCallback
import com.obvovik.base.event.remoteconfig.RemoteConfigUpdateEvent
import com.srain.cube.request.JsonData

class ConfigStore : JsonCallback {

    @Volatile var configs: JsonData = JsonData.newMap()
    @JvmField @Volatile var hash: String = ""

    var changeListener: Action? = null

    override fun onData(jsonData: JsonData) {
        val nhash = jsonData.optString("hash")
        // A payload without a hash leaves the stored config and hash untouched and notifies
        // nobody.
        if (TextUtils.isEmpty(nhash)) {
            return
        }
        synchronized(this) {
            this.hash = nhash
            this.configs = jsonData.optJson("configs")
        }
        changeListener?.invoke()
        // Tells the app's screens that the remote config changed.
        RemoteConfigUpdateEvent().post()
    }
}
