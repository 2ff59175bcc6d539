package com.obvovik.app.event.chat;

import com.obvovik.base.event.BaseEvent;

import app.message.ChatMessage;

/**
 * Posted when playback of a received chat audio message completes; carries the message it
 * concerns.
 */
public class ChatReceiveAudioPlayComplementEvent extends BaseEvent {

    public final ChatMessage message;

    /**
     * The message is stored as given, with no null check.
     */
    public ChatReceiveAudioPlayComplementEvent(ChatMessage message) {
        this.message = message;
    }
}
