/*
 * Delivers one AppMessage, passing its chat token to BaseEventWithTag.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEventWithTag

import app.im.chat.ChatToken

import message.AppMessage

class NimNotificationEvent(chatToken: ChatToken, val message: AppMessage) : BaseEventWithTag(chatToken) {

}
