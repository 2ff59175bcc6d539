package com.obvovik.app.feature.lantaren.entity.message

import app.im.chat.ChatToken
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.BaseEventWithTag
import message.AppMessage as ChatMessage
import room.RoomMessage as AppMessage

/**
 * Nim message was received in voice room.
 */
class NimLantaRenMessageReceiveEvent(
    chatToken: ChatToken,
    message: ChatMessage,
) : BaseEventWithTag(chatToken) {
    @JvmField
    val parsedMessage: AppMessage

    /**
     * The parsed body comes from the raw attrs, and building the event also saves the sender's
     * user info.
     */
    init {
        val attrsCopy = message.payload.attrsCopy
        parsedMessage = AppMessage.parse(attrsCopy)
        UserInfoDataProvider.ensureAndGetUser(message.senderUid)
    }
}
