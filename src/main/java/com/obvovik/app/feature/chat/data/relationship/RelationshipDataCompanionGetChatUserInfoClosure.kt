/*
 * Response handler for a chat-user-info request. On success it posts a ChatUserInfoEvent built
 * from the response's data object. On a server error with code 300021 it posts a
 * DeleteConversationPushEvent naming this user and group.
 */
package com.obvovik.app.feature.chat.data.relationship

import com.srain.cube.request.CustomNetworkException
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.chat.relationship.ChatUserInfoEvent
import com.obvovik.app.feature.serverpush.event.DeleteConversationPushEvent

class RelationshipDataCompanionGetChatUserInfoClosure(
    private val toUid: String,
    private val groupId: String?,
    private val requestTag: Any
) : RequestDefaultHandler<JsonData, JsonData>() {

    override fun onRequestFail(data: FailData?) {
        val exception = data?.exception
        if (exception is CustomNetworkException) {
            // For this code, the event map carries toUserId and groupId, with a null group sent as
            // an empty string.
            if (exception.code == 300021) {
                val toUser = mutableMapOf<String, String>()
                toUser["toUserId"] = toUid
                toUser["groupId"] = groupId.orEmpty()
                val map = JsonData.create(toUser)
                DeleteConversationPushEvent(map, "300021").post()
            }
        }
    }

    override fun processOriginData(originData: JsonData): JsonData {
        val json = originData.optJson("data")
        // The !! throws NullPointerException when optJson returns null for data.
        ChatUserInfoEvent(requestTag, json!!).post()
        return originData
    }
}
