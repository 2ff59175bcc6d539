/*
 * Shows the chat guide dialog with the bottom chat badge's text, but only while the activity is
 * alive and the badge is visible.
 */
package com.obvovik.heyo.feature.main

import android.view.View
import app.click.isDestroyedOrFinishing
import com.obvovik.app.feature.fate.dialog.ChatGuideWhenShowCardDialog

internal suspend fun showChatGuideWhenBottomMessageVisible(controller: MainActivityViewController) {
    if (controller.activity.isDestroyedOrFinishing()) return
    // INVISIBLE and GONE both skip the dialog.
    if (controller.viewBinding.bottomChatNewMessageCount.visibility != View.VISIBLE) return
    ChatGuideWhenShowCardDialog.show(
        controller.activity,
        controller.viewBinding.bottomChatNewMessageCount.text.toString()
    )
}
