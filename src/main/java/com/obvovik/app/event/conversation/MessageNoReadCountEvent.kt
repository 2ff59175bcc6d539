package com.obvovik.app.event.conversation

import com.obvovik.base.event.BaseEvent

class MessageNoReadCountEvent(
    val normalMessageCount: Int,
    val newHelloCount: Int,
    val intimacyCount: Int,
) : BaseEvent() {

    override fun toString(): String {
        return "MessageNoReadCountEvent(normalMessageCount=$normalMessageCount, newHelloCount=$newHelloCount, intimacyCount=$intimacyCount)"
    }
}
