/*
 * Carries the sender and message details for a notification.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class ShowMessageNotificationEvent(
    val chatId: String,
    val name: String,
    val avatar: String,
    val messageType: Int,
    val content: String,
    val intimacy: Double,
    val messageId: String?
) : BaseEvent() {
    /**
     * Omits avatar and intimacy from the text, and prints messageId unquoted.
     */
    override fun toString(): String {
        return "ShowMessageNotificationEvent(chatId='${chatId}', name='${name}', content='${content}', messageId=$messageId, messageType=${messageType})"
    }
}
