/*
 * Receives id, remote-config and A/B callbacks through DataObserver, logs each one under a fixed
 * tag, and passes the device id to idsLoaded when it is non-empty. onRemoteIdGet forwards only a
 * changed id, while onIdLoaded forwards any non-empty id, so idsLoaded can run more than once with
 * the same value. The config and A/B callbacks only log.
 */
package tracking

import analytics.DataObserver
import com.android.billingclient.api.AppLog
import org.json.JSONObject

class DataRangersObserver(@JvmField val idsLoaded: (String) -> Unit) : DataObserver {

    @JvmField
    val tag = "BytedanceDataRangers"

    override fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String, oldIid: String, newIid: String, oldSsid: String, newSsid: String) {
        // An empty new id is never forwarded, even when changed is true.
        if (changed && newDid.isNotEmpty()) {
            idsLoaded(newDid)
        }
        // Logging runs whether or not the id was forwarded.
        AppLog.logInfo(tag, "onRemoteIdGet: changed=$changed, oldDid=$oldDid, newDid=$newDid, oldIid=$oldIid, newIid=$newIid, oldSsid=$oldSsid, newSsid=$newSsid")
    }

    override fun onIdLoaded(did: String, iid: String, ssid: String) {
        if (did.isNotEmpty()) {
            idsLoaded(did)
        }
        AppLog.logInfo(tag, "onIdLoaded: did=$did, iid=$iid, ssid=$ssid")
    }

    override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {
        AppLog.logInfo(tag, "onRemoteConfigGet: changed=$changed, config=$config")
    }

    override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject) {
        AppLog.logInfo(tag, "onRemoteAbConfigGet: changed=$changed, abConfig=$abConfig")
    }

    override fun onAbVidsChange(vids: String, extVids: String) {
        AppLog.logInfo(tag, "onAbVidsChange: vids=$vids, extVids=$extVids")
    }
}
