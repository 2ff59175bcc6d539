/*
 * Builds chat user info from a JSON response. Before parsing, it reads the user's id and newLabel
 * flag from the "user" object and passes the flag to ConversationManager, so the matching
 * conversation is updated as soon as the event is created.
 */
package com.obvovik.app.event.chat.relationship

import app.message.query2.ConversationManager
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.base.event.BaseJsonEvent

class ChatUserInfoEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val chatUserInfo: ChatUserInfo

    init {
        val userId: String = jsonData.optJson("user").optString("id")
        val newLabel = jsonData.optJson("user").optBoolean("newLabel")
        // The user id serves both as the chat key and as the user whose label is updated.
        ConversationManager.runForChat(userId) { it.updateNewLabel(userId, newLabel) }
        chatUserInfo = ChatUserInfo(jsonData)
    }
}
