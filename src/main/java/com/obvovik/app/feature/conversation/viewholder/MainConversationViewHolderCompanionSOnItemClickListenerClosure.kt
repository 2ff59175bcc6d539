/*
 * Handles a tap on a conversation row by posting a GotoUserChatEvent and then, if the view carries
 * a MainConversationItem tag, sending a message_click analytics event and opening that chat
 * through Router.
 */
package com.obvovik.app.feature.conversation.viewholder

import android.view.View
import app.audio.AnalyticsTracker as EventTracker
import app.click.getTag
import app.support.UserSession
import com.obvovik.app.event.chat.GotoUserChatEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.router.Router

internal object MainConversationViewHolderCompanionSOnItemClickListenerClosure : (View) -> Unit {

    override fun invoke(view: View) {
        val conversation = getTag(view) as MainConversationItem?
        GotoUserChatEvent().post()
        conversation?.let {
            val selfUid = UserSession.instance.uid
            val toUid = it.conversation.toUid
            // Joins both uids with an underscore, so self 10 and peer 42 give "10_42", which is
            // sent as splic_user_id.
            val uid = "${selfUid}_${toUid}"
            val event = EventTracker.createEvent("message_click")
            EventTracker.addParam(event, "from_scenes", "Message")
            EventTracker.addParam(event, "splic_user_id", uid)
            EventTracker.addParam(event, "to_uid", toUid)
            event.send()

            // Conversations with the assistant account open the helper page
            Router.getInstance().openChat("", it.conversation.chatId,
                if (it.conversation.toUid == "99996") "helper" else "chat", null)
        }
    }
}
