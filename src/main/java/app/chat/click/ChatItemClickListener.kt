/*
 * Shared click handler for chat list items, where the constructor's type picks the behaviour and
 * the companion holds ready-made instances for types 0, 1 and 2. Type 0 plays the tagged media
 * message's voice in place. Type 1 opens the user detail screen for the tagged moment's uid, and
 * only when both the tag and the current activity are present. Any other type forwards the view to
 * LikeViewHolderHeyo.onHiClick. Analytics click tracking is reported on every type 1 path and on
 * no other type.
 */
package app.chat.click

import android.view.View
import app.chat.message.MediaMessage
import app.click.getTag
import app.engine.AppEngine
import app.chat.diff.VoicePlayController
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.model.relationship.UserCard
import com.obvovik.app.router.Router
import com.obvovik.app.view.text.ChatVoicePlayView
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.feature.likes.viewholder.LikeViewHolderHeyo

class ChatItemClickListener(val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0: voice message, 1: moment card, else: like list item
        when (type) {
            0 -> {
                val item = getTag(v) as MediaMessage?
                if (item != null) {
                    // The clicked view must be a ChatVoicePlayView, or this cast throws
                    // ClassCastException.
                    val chatVoicePlayView = v as ChatVoicePlayView
                    // Passes false as the last flag, whereas MessageClickListener passes true for
                    // the same call.
                    VoicePlayController.instance.play(item.rawMessage, item.localPath, item.mediaId, chatVoicePlayView, false)
                }
            }

            1 -> {
                val momentInfo = getTag(v) as UserCard.MomentInfo?
                if (momentInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else {
                    val activity = AppEngine.getInstance().activity
                    if (activity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    } else {
                        val user = UserInfoDataProvider.instance.getCachedUser(momentInfo.uid)
                        // The uid must already be in the user cache, since the !! throws a
                        // NullPointerException on a cache miss.
                        Router.instance.openUserDetail(activity, user!!, "chat")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }

            else -> {
                LikeViewHolderHeyo.onHiClick(v)
            }
        }
    }

    /**
     * The listeners hold no per-view state, so these shared instances can be set on many views.
     */
    companion object {
        @JvmField
        val VOICE = ChatItemClickListener(0)
        @JvmField
        val MOMENT = ChatItemClickListener(1)
        @JvmField
        val LIKE = ChatItemClickListener(2)
    }
}
