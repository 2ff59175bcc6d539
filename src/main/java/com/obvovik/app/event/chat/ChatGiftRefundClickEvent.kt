/*
 * Carries an optional user and a required chatId for a gift refund click.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent
import com.obvovik.base.model.User

/**
 * Because user has a default, callers that omit it must pass chatId by name.
 */
class ChatGiftRefundClickEvent(val user: User? = null, val chatId: String) : BaseEvent()
