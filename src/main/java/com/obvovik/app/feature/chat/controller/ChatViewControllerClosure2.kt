package com.obvovik.app.feature.chat.controller

import app.chat.message6.BaseChatMessage
import app.fragment.base.BaseFragment
import com.google.firebase.messaging.u1b19u1b15u1b18u1b15u1b18u1b19_2
import conversation.ConversationListOps
import java.util.concurrent.atomic.AtomicReference

class ChatViewControllerClosure2(
    private val ref: AtomicReference<Int?>,
    private val list: List<BaseChatMessage>,
    private val controller: ChatViewController
) : ConversationListOps.ListIterationCallback() {
    override fun refreshLater() {
        // Run the list refresh after a short delay
        BaseFragment.postDelayed(u1b19u1b15u1b18u1b15u1b18u1b19_2(ref, list, controller, 1), 50L)
    }
}
