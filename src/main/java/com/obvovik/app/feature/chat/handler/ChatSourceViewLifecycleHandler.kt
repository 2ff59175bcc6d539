/*
 * Reacts to a chat screen opened from an in-app notification. It schedules a tab task on the root
 * view and, when the session token is not valid, a second task bound to the binding.
 */
package com.obvovik.app.feature.chat.handler

import android.content.Intent
import app.callback4.InitTaskRunnable
import app.dispatch.TaskRunnable
import app.ui.binding.ActivityAmoChatBinding
import app.support.UserSession
import app.util2.ViewUtils
import com.obvovik.app.base.handler.ViewBindingLifecycleWithActivityHandler
import com.obvovik.app.constants.from.FromScene
import com.obvovik.app.feature.chat.activity.ChatActivity

class ChatSourceViewLifecycleHandler(
    activity: ChatActivity,
    view: ActivityAmoChatBinding
) : ViewBindingLifecycleWithActivityHandler<ActivityAmoChatBinding, ChatActivity>(
    view, activity
) {

    fun handleInAppNotificationIntent(intent: Intent) {
        // Nothing is posted when the "from" extra is missing or different, and each binding?. call
        // turns into a no-op once the binding is null.
        if (ViewUtils.getStringExtra(intent, "from") == FromScene.IN_APP_NOTIFICATION.value) {
            binding?.rootView?.postDelayed(InitTaskRunnable.TAB_EVENT_TASK, 1000)
            if (!UserSession.instance.isTokenValid) {
                binding?.let {
                    // This is delayed 666 ms and then held for the next animation frame, not
                    // posted as a plain delayed runnable.
                    it.rootView.postOnAnimationDelayed(
                        TaskRunnable(it, 8), 666L
                    )
                }
            }
        }
    }
}
