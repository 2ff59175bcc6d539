package app.lantaren.callback

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.obvovik.app.feature.lantaren.activity.RoomActivity

/**
 * 退出弹窗确认的回调：离开房间。
 */
class RoomRefreshCallback(private val activity: RoomActivity) : OnConfirmListener {
    override fun onConfirm() {
        // Runs only when the confirm action fires (the exit popup's confirm): leaves the room.
        activity.exitRoom()
    }
}
