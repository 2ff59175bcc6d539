/*
 * Wraps the chat screen binding and its hosting FragmentActivity in the shared lifecycle handler
 * base, adding no behaviour of its own.
 */
package com.obvovik.app.feature.chat.handler

import androidx.fragment.app.FragmentActivity
import app.ui.binding.ActivityAmoChatBinding
import com.obvovik.app.base.handler.ViewBindingLifecycleWithActivityHandler

class ChatRoundsProgressViewLifecycleHandler(
    activity: FragmentActivity,
    view: ActivityAmoChatBinding
) : ViewBindingLifecycleWithActivityHandler<ActivityAmoChatBinding, FragmentActivity>(
    view, activity
)
