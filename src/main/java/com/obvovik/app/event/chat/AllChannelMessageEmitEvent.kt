/*
 * Carries one AllChannelMessageItem; the event class itself tells receivers it is an emit.
 */
package com.obvovik.app.event.chat

import com.obvovik.app.feature.chat.model.boardcast.AllChannelMessageItem
import com.obvovik.base.event.BaseEvent

class AllChannelMessageEmitEvent(val item: AllChannelMessageItem) : BaseEvent()
