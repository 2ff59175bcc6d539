/*
 * Clears the stored user-lock flag and tells listeners the user is unlocked.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.temp.UnLockUserEvent

class UnlockUserChatAction(jsonData: JsonData) :
    PushAction(jsonData) {

    override fun takeAction() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.putBoolean("key_user_lock", false)
        // Posting it as sticky lets subscribers that register later still receive the unlock.
        UnLockUserEvent().postSticky()
        setComplete()
    }
}
