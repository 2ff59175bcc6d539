/*
 * Shows an in-app match popup built from a JsonData payload: the two avatar strings and the sender
 * id are read once at construction, then onCreate binds the layout, fills the text and avatars,
 * and arms a tap that opens a chat with the sender. The popup dismisses itself 3500 ms after
 * creation.
 */
package com.obvovik.app.feature.moment.dialog

import android.content.Context
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import app.chat.ChatKind
import app.click.setClickAction
import com.lxj.xpopup.core.PositionPopupView
import com.srain.cube.request.JsonData
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import app.ui.binding.MatchNotificationBinding
import com.obvovik.app.util.extension.dp
import app.engine.AppEngine
import app.util2.loadWithFade

@Suppress("ViewConstructor")
class MatchInAppNotificationDialog(context: Context, jsonData: JsonData) : PositionPopupView(context) {

    companion object

    private val toUserAvatar: String = jsonData.optJson("toUser").optString("avatar")
    private val fromUserAvatar: String = jsonData.optJson("fromUser").optString("avatar")
    private val fromUserId: String = jsonData.optJson("fromUser").optString("id")

    private lateinit var mBinding: MatchNotificationBinding

    override fun getImplLayoutId() = R.layout.dialog_match_in_app_notification

    /**
     * Width is the screen width in pixels less 32F.dp, leaving a margin beside the popup.
     */
    override fun getPopupWidth() = resources.displayMetrics.widthPixels - 32F.dp

    override fun onCreate() {
        mBinding = MatchNotificationBinding.bind(popupImplView)
        mBinding.descText.text = buildSpannedString {
            bold { append(context.getString(R.string.congratulations)) }
            append(" ")
            append(context.getString(R.string.match_in_app_notification_tips))
        }
        mBinding.leftAvatar.loadWithFade(toUserAvatar)
        mBinding.rightAvatar.loadWithFade(fromUserAvatar)

        mBinding.root.setClickAction {
            val activity = AppEngine.getInstance().activity
            // The chat is opened only when AppEngine reports a current activity that is neither
            // finishing nor destroyed; otherwise the tap does nothing.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                Router.instance.gotoChat(fromUserId, ChatKind.ChatLikeEachOther)
            }
        }

        // The delayed task runs on the popup's handler 3500 ms after onCreate, whether or not the
        // user tapped.
        handler.postDelayed({
            dismiss()
        }, 3500L)
    }
}
