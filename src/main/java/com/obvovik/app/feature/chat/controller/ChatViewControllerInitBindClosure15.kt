/*
 * Gift button click handler that dismisses the gift tips and hides the tip dot first. If the gift
 * wall is enabled and a chat user is known, it then opens the gift dialog for that user.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import app.util2.ViewUtils
import com.obvovik.app.feature.gift.ChatGiftDialog

internal class ChatViewControllerInitBindClosure15(private val controller: ChatViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        controller.dismissGiftTips()
        ViewUtils.hide(controller.binding.imgGiftTipDot)
        if (controller.isGiftWallEnabled()) {
            val chatUserInfo = controller.chatUserInfo
            // If chatUserInfo or its user is null, the dialog is skipped, but the tips and dot
            // stay hidden.
            if (chatUserInfo != null) {
                val user = chatUserInfo.user
                if (user != null) {
                    ChatGiftDialog.show(
                        controller.activity.supportFragmentManager,
                        user,
                        controller.adapterListener?.chatIcon,
                        "chat",
                        0
                    )
                }
            }
        }
    }
}
