/*
 * Logs that a user joined the room, with the elapsed value, then queues a BindFuidTask for that
 * uid on the TaskExecutor.
 */
package app.rtc

import app.call.control.CallController
import app.runnable.BindFuidTask
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.UserInfo
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy

class RoomUserJoinedTask(
    private val userInfo: UserInfo,
    private val owner: BytedanceAVRoomProxy,
    private val elapsed: Int
) : Runnable {
    override fun run() {
        val uid = userInfo.uid
        AppLog.info(
            this.owner.logTag, "rtc room onUserJoined(), uid: %s, eplapsed: %s",
            uid, this.elapsed
        )

        // The uid is asserted non-null, so a null uid throws here before anything is queued.
        TaskExecutor.execute(BindFuidTask(CallController, uid!!, 5))
    }
}
