/*
 * Click handler that opens the chat partner's user detail page through the Router singleton, from
 * the controller's activity with the "innerChat" source.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.router.Router

internal class ChatViewControllerUpdateChatUserInfoRefreshUserToolbarClosure1x4(
    private val chatUserInfo: ChatUserInfo,
    private val controller: ChatViewController
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Without a user the click does nothing.
        val user = chatUserInfo.user ?: return
        Router.getInstance().openUserDetail(
            controller.activity,
            user,
            "innerChat",
            controller.adapterListener?.chatIcon
        )
    }

}
