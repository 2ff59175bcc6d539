/*
 * Suspend callback for a reward-message event that parses the message content as JSON and, if
 * attrs.rewardInfo exists, sets hasReceived to true and saves the JSON under the message's cid.
 */
package com.obvovik.app.feature.chat.presenter

import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.DelayFlagRewardMessageReceivedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.message.query2.ConversationManager

internal class ChatPresenterInitEventOnEventClosure1x10(
    private val event: DelayFlagRewardMessageReceivedEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends the caller until the parse and save finish on an IO thread.
        withContext(Dispatchers.IO) {
            // Marks the reward in the stored message attributes as received
            val appMessage = event.appMessage.toEntity()
            val data = JsonData.create(appMessage.content)
            // If attrs or rewardInfo is missing, nothing is written.
            if (data.has("attrs")) {
                val custom = data.optJson("attrs")
                if (custom.has("rewardInfo")) {
                    custom.optJson("rewardInfo").put("hasReceived", true)
                    ConversationManager.instance.saveConversationFields(data.toString(), appMessage.cid)
                }
            }
        }
    }
}
