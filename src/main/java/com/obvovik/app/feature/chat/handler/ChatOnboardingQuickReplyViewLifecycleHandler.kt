/*
 * Chat-screen handler tied to ChatActivity; its protected constructor gives the base a null view
 * and a null activity.
 */
package com.obvovik.app.feature.chat.handler

import com.obvovik.app.base.handler.ViewBindingLifecycleWithActivityHandler
import com.obvovik.app.feature.chat.activity.ChatActivity

class ChatOnboardingQuickReplyViewLifecycleHandler protected constructor() :
    ViewBindingLifecycleWithActivityHandler<Any, ChatActivity>(null, null) {
}
