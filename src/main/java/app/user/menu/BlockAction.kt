/*
 * Toggles a user's block state from a menu entry. When the user is already blocked, it sends an
 * unblock request and marks the cached chat as unblocked. Otherwise it asks for confirmation in a
 * dialog whose confirm button is handled by a listener that receives this action.
 */
package app.user.menu

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.chat.click.ChatMenuDialogListener as BlockUserDialogListener
import app.config2.ApiUrls
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager
import com.android.billingclient.api.RequestBundleHelper as RequestBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.user.BlackUserEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class BlockAction(context: Context, val requestTag: Any, val targetUid: String, private val blacked: Boolean) : ActionItem(context) {
    /**
     * The chat id is looked up once at construction, so later changes to the cache are not seen by
     * perform.
     */
    private val sessionKey = ConversationCache.instance.getChatId(targetUid)

    override fun getLabel(): CharSequence {
        // The label names the opposite of the current state: unblock when blacked is true, block
        // otherwise.
        return mContext.getString(if (blacked) R.string.user_more_action_unblack else R.string.user_more_action_black)
    }

    override fun perform() {
        if (blacked) {
            var req: JsonEventRequest<BlackUserEvent> = RequestBuilder.checkedRequest(requestTag, "requestTag", targetUid, "uid", requestTag, BlackUserEvent::class.java)
            req.requestData.requestUrl = ApiUrls.blackUserUrl
            req.requestData.addQueryData("uid", targetUid)
            // Sending black=false asks the server to lift the block.
            req.requestData.addQueryData("black", false)
            req.enqueue()

            // The local chat is updated right after enqueueing, without waiting for the server's
            // reply.
            ConversationManager.instance.runForChat(sessionKey) { it.updateBlocked(sessionKey, false) }
        } else {
            var builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
            builder.setTitle(R.string.user_black_dialog)
            // Cancel only hands the click to the analytics tracking helper.
            builder.setNegativeButton(R.string.action_cancel, SensorsDataAutoTrackHelper::trackDialog)
            builder.setPositiveButton(R.string.action_confirm, BlockUserDialogListener(this, 1))

            builder.show()
        }
    }
}
