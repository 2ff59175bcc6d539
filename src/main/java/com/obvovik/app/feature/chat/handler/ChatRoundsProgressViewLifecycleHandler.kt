package com.obvovik.app.feature.chat.handler

import androidx.fragment.app.FragmentActivity
import app.ui.binding.ActivityAmoChatBinding as BottomLayoutHolder
import com.obvovik.app.base.handler.ViewBindingLifecycleWithActivityHandler

class ChatRoundsProgressViewLifecycleHandler(
    activity: FragmentActivity,
    view: BottomLayoutHolder
) : ViewBindingLifecycleWithActivityHandler<BottomLayoutHolder, FragmentActivity>(
    view, activity
)
