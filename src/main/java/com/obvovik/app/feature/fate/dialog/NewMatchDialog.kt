package com.obvovik.app.feature.fate.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatKind
import app.chat.intent.ChatIntentModel
import app.chat.message3.ChatMessageBuilder
import app.chatmenu.adapter.TagAdapter
import app.chatmenu.events.MatchDialogEventHandler
import app.click.setClickAction
import app.engine.AppEngine
import app.engine.ToastHelper
import app.im.request2.MessageRequest
import app.init2.DialogActionHandler
import app.util2.hide
import app.util2.loadImage
import app.util2.show
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import com.srain.cube.request.JsonData
import app.support.UserSession
import app.ui.binding.DialogNewMatchBinding

/**
 * The "new match" popup a match push opens (MatchDialogRunnable): the matched user's avatar,
 * name, distance and description, two tag rows, and a chat-now button. Tapping an entry of the
 * second row sends it as a quick reply to the matched user (DialogActionHandler's item click);
 * MatchDialogEventHandler hands the send result back through [performMessageSendResult].
 */
class NewMatchDialog(context: Context, val jsonData: JsonData) : CenterPopupView(context) {

    lateinit var binding: DialogNewMatchBinding

    /** The other user of the match: whichever of fromUser/toUser is not the current user. */
    val targetUser: User by lazy {
        val from = User.fromJson(jsonData.optJson("fromUser"))
        val to = User.fromJson(jsonData.optJson("toUser"))
        if (from != null && from.uid != UserSession.instance.uid) from else (to ?: from!!)
    }

    /** The quick reply in flight; its send result is matched against it. */
    var pendingRequest: MessageRequest? = null

    override fun getImplLayoutId() = R.layout.dialog_new_match

    override fun onCreate() {
        binding = DialogNewMatchBinding.bind(popupImplView)
        val user = targetUser
        binding.ivTargetAvatar.loadImage(user.avatar)
        binding.tvTitle.text = user.name
        binding.tvDistance.text = jsonData.optString("distance")
        binding.tvDesc.text = jsonData.optString("desc")
        binding.rvTag1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTag1.adapter = TagAdapter().apply { setList(stringsOf("tags")) }
        binding.rvTag2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTag2.adapter = TagAdapter().apply {
            setList(stringsOf("quickReplies"))
            setOnItemClickListener(DialogActionHandler(this@NewMatchDialog))
        }
        binding.flLoadingMask.hide()
        binding.ivClose.setClickAction { dismiss() }
        binding.tvChatNow.setClickAction {
            AppEngine.instance.getActivity()?.apply {
                if (!isFinishing && !isDestroyed) {
                    Router.instance.gotoChat(user.uid, ChatKind.ChatLikeEachOther)
                }
            }
            dismiss()
        }
        AppEventBus.bindContainerAndHandler(this, MatchDialogEventHandler(this))
    }

    private fun stringsOf(key: String): MutableList<Any> {
        val array = jsonData.optJson(key).optArrayOrNew()
        return (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }.toMutableList<Any>()
    }

    /** Sends [text] to the matched user as a text message; the mask stays up until the result. */
    fun sendQuickReply(text: String) {
        if (pendingRequest != null) {
            return
        }
        val token = ChatIntentModel.fromUser(targetUser)
        token.fromType = "newMatch"
        val builder = ChatMessageBuilder(token.chatToken, token.fromType)
        builder.type = 1000
        builder.content = text
        binding.flLoadingMask.show()
        pendingRequest = builder.build()
    }

    companion object {
        /**
         * Result of a message send; only the dialog's own quick reply counts. Success opens the
         * chat with the matched user and closes the dialog, failure shows a toast.
         */
        @JvmStatic
        fun performMessageSendResult(dialog: NewMatchDialog, request: MessageRequest, success: Boolean) {
            val pending = dialog.pendingRequest ?: return
            if (pending !== request && pending.pendingMessage.localId != request.pendingMessage.localId) {
                return
            }
            dialog.pendingRequest = null
            dialog.binding.flLoadingMask.hide()
            if (success) {
                Router.instance.gotoChat(dialog.targetUser.uid, ChatKind.ChatLikeEachOther)
                dialog.dismiss()
            } else {
                ToastHelper.getInstance().showResId(R.string.new_match_quick_reply_failed)
            }
        }
    }
}
