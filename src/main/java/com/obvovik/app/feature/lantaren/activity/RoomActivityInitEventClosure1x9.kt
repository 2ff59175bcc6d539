/*
 * Shows a confirm dialog announcing a successful queue whenever the Boolean event fires.
 */
package com.obvovik.app.feature.lantaren.activity

import app.lantaren.admin.PopupHelper
import com.obvovik.heyo.R

/**
 * 排队状态变化观察者
 *
 * 当用户排队成功时显示确认对话框
 */
internal class RoomActivityInitEventClosure1x9(private val activity: RoomActivity) : (Boolean) -> Unit {
    /**
     * The Boolean value is ignored, so the dialog appears for both true and false.
     */
    override fun invoke(it: Boolean) {
        PopupHelper.showConfirm(
            activity,
            activity.getString(R.string.voice_room_successful_queuing),
            activity.getString(R.string.voice_room_successful_queuing_content),
            activity.getString(R.string.action_confirm)
        )
    }

}
