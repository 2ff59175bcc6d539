package com.obvovik.app.feature.chat.handler

import app.ui.binding.ApiRequest as BottomLayoutHolder
import com.bytedance.realx.video.u1b19u1b18u1b15u1b19u1b18u1b19_2

class PrepareElevenRoundsInChatEventAction(
    private val view: BottomLayoutHolder
) : Function0<Unit> {
    override fun invoke() {
        // A zero delay still defers the runnable to a later pass of the view's message queue.
        view.itemView.postDelayed(u1b19u1b18u1b15u1b19u1b18u1b19_2(view, 4), 0L)
    }
}
