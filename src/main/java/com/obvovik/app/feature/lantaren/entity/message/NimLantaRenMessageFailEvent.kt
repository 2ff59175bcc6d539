/*
 * Tags a failed message with its chat token and error text; building it also parses the payload's
 * attrs copy as a room message and ensures the sender's user info.
 */
package com.obvovik.app.feature.lantaren.entity.message

import app.im.chat.ChatToken
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.BaseEventWithTag
import message.AppMessage
import room.RoomMessage

/**
 * Nim message failed in voice room.
 */
class NimLantaRenMessageFailEvent(
    chatToken: ChatToken,
    message: AppMessage,
    @JvmField val errorMessage: String
) : BaseEventWithTag(chatToken) {
    init {
        val attrsCopy = message.payload.attrsCopy
        RoomMessage.parse(attrsCopy)
        UserInfoDataProvider.ensureAndGetUser(message.senderUid)
    }
}
