package com.obvovik.app.feature.chat.presenter

import app.support.UserSession
import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import com.obvovik.app.feature.chat.data.MessageListData
import kotlinx.coroutines.CoroutineScope

/**
 * After the user sends a message (IO thread): the received messages of the open chat that carry a
 * reward not received yet are answered now, so each is flagged received (the presenter's handler of
 * DelayFlagRewardMessageReceivedEvent writes the flag into the stored message).
 */
internal class ChatPresenterSearchRewardInfoMessageClosure1x1(
    private val presenter: ChatPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatId = presenter.chatIntentModel?.chatToken?.chatId ?: return
        val me = UserSession.instance.uid
        MessageListData.instance.copyList(chatId).forEachIndexed { position, item ->
            if (item.rawMessage.senderUid == me || !item.attrs.has("rewardInfo")) return@forEachIndexed
            if (item.attrs.optJson("rewardInfo").optBoolean("hasReceived")) return@forEachIndexed
            DelayFlagRewardMessageReceivedEvent(position, item.rawMessage).post()
        }
    }
}
