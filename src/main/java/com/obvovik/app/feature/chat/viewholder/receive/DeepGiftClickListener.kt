/*
 * Click handler for a gift message: opens the user detail screen for itemData.user with "chat" and
 * the gift id, and does nothing when no activity is current.
 */
package com.obvovik.app.feature.chat.viewholder.receive

import android.view.View
import app.chat.message.GiftMessage
import app.engine.AppEngine
import com.obvovik.app.router.Router

class DeepGiftClickListener(
    private val itemData: GiftMessage
) : Function1<View, Unit> {

    override fun invoke(view: View) {

        val activity = AppEngine.instance.activity ?: return
        val router = Router.instance
        router.openUserDetail(activity, itemData.user, "chat", itemData.giftInfo.id)
    }
}
