/*
 * Carries only an avatar string to receivers that switch the message tab.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class ChangeMessageTabEvent(val avatar: String) : BaseEvent()
