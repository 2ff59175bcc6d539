/*
 * Serves as one of three callbacks, and its owner and payload are cast to different types
 * depending on which entry point runs. accept opens an audio call from a non-empty JSON reply when
 * the parsed call parameters are valid. apply converts a sent IM message into an AppMessage and
 * registers it with the pending callbacks. onReceive posts a point-reward request for the pending
 * message when neither the chat's last visible message nor its cached chat has reward text. A
 * mismatched owner or payload fails at the casts.
 */
package app.chat.action

import app.config2.ApiUrls
import cache.ChatMessageCache
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.app.feature.im.data.IMDataSendMessageWithPointClosure
import com.obvovik.app.router.Router
import com.obvovik.base.AppDatabase
import com.obvovik.im.client.proxy.nim.NimProxy
import com.obvovik.lib_av.datamodel.CallParams
import db.ReceiveCallback
import function.Functions
import app.functional.Consumer
import app.chat.intent.ChatIntentModel
import message.AppMessage
import app.im.messaging.BaseImClient
import network.RewardRequestHolder
import app.im.chat.ImReportLogger
import app.im.request2.MessageRequest
import app.support.UserSession

class ChatRewardHandler(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Consumer, Functions.ApplyFunction, ReceiveCallback {

  // owner: ChatPresenter, payload: ChatIntentModel
  override fun accept(o: Any?) {
    val presenter = owner as ChatPresenter
    val model = payload as ChatIntentModel
    val jsonData = o as JsonData
    // An empty reply builds no CallParams and starts no call.
    if (jsonData.length() > 0) {
      val params = CallParams.fromJson(jsonData)
      if (!params.isInvalid()) {
        Router.getRouter().startAudioCall(presenter.context, params, model.fromType, true)
      }
    }
  }

  // owner: BaseImClient, payload: pending callbacks
  override fun apply(o: Any?): Any? {
    val client = owner as BaseImClient
    @Suppress("UNCHECKED_CAST")
    val callbacks = payload as Map<String, Any?>
    var message: AppMessage? = null
    try {
      // The casts of the client and of o sit inside the try, so a wrong input type is caught below
      // and makes apply return null.
      val processed = (client as NimProxy).sender.processMessageSendResult(o as IMMessage, "temp_chat_id")
      ImReportLogger.checkMessage(processed, "message")
      val converted = client.convert(processed)
      if (converted != null) {
        client.addPendingCallback(callbacks, (client as NimProxy).sender.toException(o), converted)
        message = converted
      }
    } catch (e: Throwable) {
      // The error is only reported when the input really was an IMMessage, but every failure is
      // printed.
      if (o is IMMessage) {
        ImReportLogger.reportMessageError("convertReceiveMessage", o, e)
      }

      e.printStackTrace()
    }

    // This is null when conversion gave null or any step threw, and then no pending callback is
    // added.
    return message
  }

  // owner: MessageRequest, payload: chat id
  override fun onReceive(database: AppDatabase) {
    val request = owner as MessageRequest
    val chatId = payload as String
    val messageDao = database.messageDao()

    // latest visible message of the request's chat
    val chatMessage = AppMessage(messageDao.getLastVisibleMessage(request.chatId))

    // A request is only considered when the last visible message has no point_reward_text field
    // and is not of the session's point-reward type.
    if (!chatMessage.data.json().has("point_reward_text")
            && chatMessage.type != UserSession.instance.pointRewardType) {
      // The cache lookup uses the payload chat id, while the message query above used
      // request.chatId.
      val rewardText = ChatMessageCache.fromChatId(chatId).data.json().optString("point_reward_text")
      // The request is sent only when the cached chat holds no non-empty reward text.
      if (rewardText.length == 0) {
        val pendingMessage = request.pendingMessage
        val holder = RewardRequestHolder.create(JsonData::class.java)
        holder.request.setRequestUrl(ApiUrls.pointRewardUrl)
        holder.request.addPostData("toUserId", pendingMessage.extra.userId())
        // The reply is handled by a closure that holds the pending message whose recipient id was
        // posted above.
        holder.simpleRequest.setRequestHandler(IMDataSendMessageWithPointClosure(pendingMessage))
        holder.execute()
      }
    }
  }
}
