/*
 * Re-applies the keyboard layout from the adapter view's height as read when the task runs.
 */
package app.lantaren.callback

import com.obvovik.app.feature.lantaren.activity.RoomActivity

/**
 * 按 adapter 的高度调整布局的异步任务。
 */
class RoomLayoutRunnable(private val activity: RoomActivity) : Runnable {
    override fun run() {
        RoomActivity.setupKeyboardLayout(activity, activity.binding.adapter.height)
    }
}
