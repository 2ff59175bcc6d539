/*
 * Event that only hands its chat token to BaseEventWithTag.
 */
package com.obvovik.im.event

import app.im.chat.ChatToken
import com.obvovik.base.event.BaseEventWithTag

class NimLantaRenReEnterEvent(chatToken: ChatToken) : BaseEventWithTag(chatToken)
