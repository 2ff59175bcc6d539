/*
 * Handles one room state change from the RTC engine. It logs the values, then branches on the
 * state code. State 0 queues a DeferredRunnable for this room and user on the TaskExecutor. State
 * -1006 calls CallController.onStart, and every other code takes the error path.
 */
package app.rtc

import app.chat.handlers.DeferredRunnable
import app.call.control.CallController
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AppLog
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy

class RoomStateTask(
    private val owner: BytedanceAVRoomProxy,
    private val roomId: String,
    private val uid: String,
    private val state: Int,
    private val extraInfo: String?
) : Runnable {
    override fun run() {
        AppLog.info(
            owner.logTag,
            "rtc room onRoomStateChanged(), roomId: %s, uid: %s, state: %s, extraInfo: %s",
            this.roomId,
            this.uid,
            this.state,
            this.extraInfo
        )
        when (state) {
            // Any exception thrown while building or queueing the task goes to the error path. One
            // source is uid.toInt() on a non-numeric uid. Here state is 0, so setLevel receives 0.
            0 -> try {
                // 加入成功
                TaskExecutor.execute(
                    DeferredRunnable(
                        CallController,
                        roomId,
                        uid.toInt()
                    )
                )
            } catch (e: Exception) {
                // 出错
                val errorMsg =
                    "AVRoom rtc error: state=" + state + ", errorMsg=" + e.message
                AppLog.e(owner.logTag, errorMsg)
                owner.showToast(errorMsg)
                CallController.setLevel(state)
            }
            -1006 -> CallController.onStart()
            else -> {
                // 出错
                val errorMsg =
                    "AVRoom rtc error: state=$state"
                // On the error path the message is logged, shown as a toast, and the raw state is
                // passed to setLevel unchanged.
                AppLog.e(owner.logTag, errorMsg)
                owner.showToast(errorMsg)
                CallController.setLevel(state)
            }
        }
    }
}
