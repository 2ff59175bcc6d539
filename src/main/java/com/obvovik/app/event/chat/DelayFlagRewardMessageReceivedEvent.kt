/*
 * Data class, so equality and toString use both position and appMessage.
 */
package com.obvovik.app.event.chat

import message.AppMessage
import com.obvovik.base.event.BaseEvent

data class DelayFlagRewardMessageReceivedEvent(val position: Int, val appMessage: AppMessage) : BaseEvent()
