/*
 * Parses a relationship response into a user card, a chat id, a target user id, an intimacy value
 * and a boolean flag. If the conversation for that chat exists and has ext data, it then merges
 * the new intimacy into that conversation's stored ext JSON. If the conversation is absent or its
 * ext is null, nothing is written.
 */
package com.obvovik.app.event.chat.relationship

import app.message.query2.ConversationManager
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.model.relationship.Intimacy
import com.obvovik.app.feature.chat.model.relationship.UserCard
import com.obvovik.base.event.BaseJsonEvent

class RelationshipEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {

    val userCard = UserCard(jsonData.optJson("userCard"))
    val chatId: String = jsonData.optString("chatId")
    val toUid: String = jsonData.optString("toUid")
    val intimacy = Intimacy(jsonData.optJson("intimacy"))
    val lantaRenOpen = jsonData.optBoolean("lantaRen")

    /**
     * Property initializers run before this block, so chatId already holds the parsed value here.
     */
    init {
        val ext = ConversationManager.getConversation(chatId)?.ext
        if (ext != null) {
            updateExt(jsonData, ext, chatId)
        }
    }

    // Writes the latest intimacy into the conversation's ext JSON under "singleChatInfo".
    private fun updateExt(jsonData: JsonData, ext: String, chatId: String) {
        // An empty ext string starts from a new map instead of being parsed.
        val extJsonData = (if (ext.isNotEmpty()) JsonData.create(ext) else JsonData.newMap())
        val singleChatInfo =
            if (extJsonData.has("singleChatInfo")) extJsonData.optJson("singleChatInfo") else JsonData.newMap()
        // Intimacy is parsed again from the payload instead of reusing the intimacy property.
        singleChatInfo.put("intimacy", Intimacy(jsonData.optJson("intimacy")).toJson())
        extJsonData.put("singleChatInfo", singleChatInfo)
        // Writes the whole merged ext object back for this chat.
        ConversationManager.updateConversationData(chatId, extJsonData)
    }
}
