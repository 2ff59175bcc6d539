/*
 * No-argument callback that shows a toast with the camera/record permission-denied text, looked up
 * through the activity it was built with.
 */
package com.obvovik.app.feature.chat.viewholder

import androidx.fragment.app.FragmentActivity
import app.engine.ToastHelper
import com.obvovik.heyo.R

internal class ChatMessageCallReminderViewHolderOnItemClickListenerClosure1x2(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        ToastHelper.getInstance().show(
            activity.getString(R.string.permission_toast_deny_camera_record), true
        )
    }
}
