/*
 * One-argument callback that shows the camera/record permission-denied toast, looked up through
 * its activity; the string passed to invoke does not change the message.
 */
package com.obvovik.app.feature.chat.viewholder

import androidx.fragment.app.FragmentActivity
import app.engine.ToastHelper
import com.obvovik.heyo.R

internal class ChatMessageCallReminderViewHolderOnItemClickListenerClosure1x3(
    private val activity: FragmentActivity
) : (String) -> Unit {

    override fun invoke(rejectText: String) {
        ToastHelper.getInstance().show(
            activity.getString(R.string.permission_toast_deny_camera_record), true
        )
    }
}
