/*
 * Routes a click on a deep-relationship card to the right-hand user's detail page, passing "chat"
 * and the card's group id to the router.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.View
import app.chat.message6.DeepRelationshipCardMessage
import app.engine.AppEngine
import com.obvovik.app.router.Router
import com.obvovik.base.model.User

internal class AmoChatMessageDeepRelationshipViewHolderShowDataClosure3x1x1(
    private val rightUser: User,
    private val itemData: DeepRelationshipCardMessage
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The activity is looked up at click time, and the handler returns early when there is
        // none.
        val topActivity = AppEngine.instance.activity ?: return
        val dispatcher = Router.instance
        dispatcher.openUserDetail(topActivity, rightUser, "chat", itemData.rawMessage.groupId)
    }
}
