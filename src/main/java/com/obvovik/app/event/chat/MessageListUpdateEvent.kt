/*
 * Carries a list of chat messages to listeners along with load flags and a message index, and
 * passes the chat token to BaseEventWithTag as its tag. The three constructors store the same five
 * common values and differ only in the optional target: none, a preview kind, or a message id.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEventWithTag

import app.chat.PreviewKind

import app.im.chat.ChatToken

import app.chat.message6.BaseChatMessage

/**
 * Message list update scoped by chat token; each constructor fills either messageId or previewKind, never
 * both.
 */
class MessageListUpdateEvent : BaseEventWithTag {
    val chatToken: ChatToken?
    val list: List<BaseChatMessage>
    val newLoad: Boolean
    val isFromSearch: Boolean
    val messageIndex: Int
    /**
     * Empty string, not null, when no target message is given.
     */
    val messageId: String
    /**
     * Set only by the preview-kind constructor; the other two leave it null.
     */
    val previewKind: PreviewKind?

    constructor(chatToken: ChatToken?, list: List<BaseChatMessage>, newLoad: Boolean, isFromSearch: Boolean, messageIndex: Int) : super(chatToken) {
        this.chatToken = chatToken
        this.list = list
        this.newLoad = newLoad
        this.isFromSearch = isFromSearch
        this.messageIndex = messageIndex
        // Neither target is set here: messageId is empty and previewKind is null.
        this.messageId = ""
        this.previewKind = null
    }

    constructor(chatToken: ChatToken?, list: List<BaseChatMessage>, newLoad: Boolean, isFromSearch: Boolean, messageIndex: Int, previewKind: PreviewKind?) : super(chatToken) {
        this.chatToken = chatToken
        this.list = list
        this.newLoad = newLoad
        this.isFromSearch = isFromSearch
        this.messageIndex = messageIndex
        this.messageId = ""
        this.previewKind = previewKind
    }

    /**
     * Variant targeting a specific message; previewKind stays null.
     */
    constructor(chatToken: ChatToken?, list: List<BaseChatMessage>, newLoad: Boolean, isFromSearch: Boolean, messageIndex: Int, messageId: String) : super(chatToken) {
        this.chatToken = chatToken
        this.list = list
        this.newLoad = newLoad
        this.isFromSearch = isFromSearch
        this.messageIndex = messageIndex
        this.messageId = messageId
        this.previewKind = null
    }
}
