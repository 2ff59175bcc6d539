/*
 * Event carrying the MessageRequest that failed to send.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

import app.im.request2.MessageRequest

data class MessageSendFailure(val request: MessageRequest) : BaseEvent()
