package com.obvovik.app.feature.main.controller

import android.view.View
import app.click.isDestroyedOrFinishing
import com.obvovik.app.feature.fate.dialog.ChatGuideWhenShowCardDialog
import kotlinx.coroutines.CoroutineScope

/**
 * The card-swipe reminder (CardSwipeRemindRestrictEvent): while the bottom unread badge shows, the
 * chat guide opens with the badge's count (what the heyo controller does for the same push).
 */
internal class MainActivityViewControllerInitEventOnEventClosure1x8(
    private val controller: MainActivityViewController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (controller.activity.isDestroyedOrFinishing()) return
        if (controller.viewBinding.bottomChatNewMessageCount.visibility != View.VISIBLE) return
        ChatGuideWhenShowCardDialog.show(
            controller.activity,
            controller.viewBinding.bottomChatNewMessageCount.text.toString()
        )
    }
}
