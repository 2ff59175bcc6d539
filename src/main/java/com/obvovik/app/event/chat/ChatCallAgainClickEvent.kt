/*
 * Carries the callType string to receivers handling a repeated call click.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class ChatCallAgainClickEvent(val callType: String) : BaseEvent()
