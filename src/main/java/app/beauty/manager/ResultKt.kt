/*
 * Handles clicks for two screens, with kind choosing the branch. Kind 0 sends the clicked view's
 * text to a BeautyPanelFragment as a texture. Any other kind opens the profile of a chat message's
 * sender. target must have the type that kind expects, or the click fails with a
 * ClassCastException. Every path that completes, including each early return, reports the click to
 * the analytics helper.
 */
package app.beauty.manager

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.BaseChatMessage
import app.click.getTag
import app.engine.AppEngine
import app.message.query2.ConversationManager
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.router.Router
import app.support.UserSession

class ResultKt(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as BeautyPanelFragment
                fragment.selectTexture((view as TextView).text.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val holder = target as ChatReceiveSendHolder<*>
                // The message is the clicked view's tag. A null tag ends the click with tracking
                // only, and a tag of another type throws ClassCastException.
                val chatMessage = getTag<Any?>(view) as BaseChatMessage?
                if (chatMessage == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Routing needs the engine's current activity as a FragmentActivity; without one
                // the click only gets tracked.
                val activity = AppEngine.getInstance().activity as? FragmentActivity
                if (activity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                val user = chatMessage.user
                if (user.isNobody) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Flag 16 on the conversation marks it as banned
                val banned = if (!user.isNobody) {
                    val conversation = ConversationManager.instance.getConversation(user.uid)
                    conversation != null && conversation.hasStatusFlag(16)
                } else {
                    false
                }
                // Only a message from someone other than the current user opens a profile. For the
                // user's own message the click is only tracked, whether or not the conversation is
                // banned.
                if (!chatMessage.user.isNobody) {
                    if (!UserSession.instance.isCurrentUser(chatMessage.rawMessage.senderUid)) {
                        Router.instance.openUserDetail(
                            activity,
                            user,
                            "chat",
                            chatMessage.rawMessage.id
                        )
                    } else if (banned) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
