package com.obvovik.app.feature.lantaren.entity.message

import app.im.chat.ChatToken
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.BaseEventWithTag
import message.AppMessage
import room.RoomMessage

/**
 * Nim message was sent in voice room.
 */
class NimLantaRenMessageSendEvent(
    chatToken: ChatToken,
    message: AppMessage,
) : BaseEventWithTag(chatToken) {
    @JvmField
    val parsedMessage: RoomMessage

    /**
     * The parsed body is the room message JSON the message's text carries, and building the event also saves the sender's
     * user info.
     */
    init {
        parsedMessage = RoomMessage.parse(JsonData.create(message.payload.text))
        UserInfoDataProvider.ensureAndGetUser(message.senderUid)
    }
}
