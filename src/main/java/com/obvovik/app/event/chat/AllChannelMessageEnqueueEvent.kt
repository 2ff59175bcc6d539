/*
 * Carries one AllChannelMessageItem; the event class itself tells receivers it is an enqueue.
 */
package com.obvovik.app.event.chat

import com.obvovik.app.feature.chat.model.boardcast.AllChannelMessageItem
import com.obvovik.base.event.BaseEvent

class AllChannelMessageEnqueueEvent(val item: AllChannelMessageItem) : BaseEvent()
