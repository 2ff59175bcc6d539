package app.lantaren.callback

import app.action.ConfirmAction
import com.obvovik.app.feature.lantaren.activity.RoomActivity

/**
 * 刷新房间的回调。
 */
class RoomRefreshCallback(private val activity: RoomActivity) : ConfirmAction {
    override fun run() {
        // Runs only when the confirm action fires; the reload itself is left to the activity.
        activity.refreshRoom()
    }
}
