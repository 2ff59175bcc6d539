/*
 * Event wrapping one EmojiItem in a final field; the static create method only forwards to the
 * constructor, so both ways yield an identical event.
 */
package com.obvovik.app.event.chat.emoji;

import com.obvovik.base.event.BaseEvent;

import app.emoji2.EmojiItem;

public class ChatEmojiCheckEvent extends BaseEvent {

    public final EmojiItem chatEmojiGridItem;

    public ChatEmojiCheckEvent(EmojiItem chatEmojiGridItem) {
        this.chatEmojiGridItem = chatEmojiGridItem;
    }

    public static ChatEmojiCheckEvent create(EmojiItem chatEmojiGridItem) {
        return new ChatEmojiCheckEvent(chatEmojiGridItem);
    }
}
