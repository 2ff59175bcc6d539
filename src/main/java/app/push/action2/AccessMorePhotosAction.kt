/*
 * Push action that records in the default MMKV store that more photos may be accessed, then posts
 * a sticky event and completes.
 */
package app.push.action2

import app.prefs.Prefs
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.user.AccessMorePhotosEvent
import app.push.PushAction

class AccessMorePhotosAction(jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        // The flag is written before the event is posted, so any handler that reads the preference
        // sees true.
        MMKV.defaultMMKV().putBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, true)
        AccessMorePhotosEvent().postSticky()
        setComplete()
    }
}
