/*
 * Logs that a user left the room. Only reason codes 0 and 2 go on to CallController.onError with
 * that uid; any other reason is only logged.
 */
package app.rtc

import app.call.control.CallController
import com.android.billingclient.api.AppLog
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy

class RoomUserLeaveTask(
    private val owner: BytedanceAVRoomProxy,
    private val uid: String,
    private val reason: Int
) : Runnable {
    override fun run() {
        AppLog.info(
            owner.logTag, "rtc room onUserLeave(), uid: %s, reason: %s",
            this.uid,
            this.reason
        )
        if (reason == 0 || reason == 2) {
            CallController.onError(uid)
        }
    }
}
