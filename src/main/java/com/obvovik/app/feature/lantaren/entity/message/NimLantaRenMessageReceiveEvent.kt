package com.obvovik.app.feature.lantaren.entity.message

import app.im.chat.ChatToken
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.BaseEventWithTag
import im.ChatMessage
import message.AppMessage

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
        val attrsCopy = message.attrs.attrsCopy
        parsedMessage = AppMessage.parse(JsonData.create(message.attrs.raw))
        UserInfoDataProvider.saveUserInfo(message.sender)
    }
}
