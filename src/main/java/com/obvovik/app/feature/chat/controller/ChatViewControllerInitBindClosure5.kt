/*
 * Click handler that hides the gift-wall tips and opens user detail with source "chat". It shows
 * the chat's group user or, if that is null or isNobody, the session's own user.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.obvovik.app.router.Router
import app.support.UserSession

internal class ChatViewControllerInitBindClosure5(
    private val controller: ChatViewController
) : (View) -> Unit {
    override fun invoke(it: View) {
        controller.hideGiftWallTips()
        var user = controller.chatUserInfo?.groupUser
        if (user == null || user.isNobody()) {
            user = UserSession.instance.user
        }
        // The !! throws if the session user is also null.
        Router.getInstance().openUserDetail(
            controller.activity, user!!, "chat",
            controller.adapterListener?.chatIcon
        )
    }
}
