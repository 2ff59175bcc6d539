/*
 * Event carrying a chat id, its text, and a nullable list of mention ids.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class UrlSpanChatUserAtEvent(
    val chatId: String,
    val mentionIds: List<String>?,
    val text: String
) : BaseEvent()
