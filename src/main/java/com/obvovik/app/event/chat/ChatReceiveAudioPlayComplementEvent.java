/*
 * Immutable event carrying a single AppMessage reference, set once by the constructor and exposed
 * through a final public field.
 */
package com.obvovik.app.event.chat;

import com.obvovik.base.event.BaseEvent;

import message.AppMessage;

public class ChatReceiveAudioPlayComplementEvent extends BaseEvent {

    public final AppMessage message;

    public ChatReceiveAudioPlayComplementEvent(AppMessage message) {
        this.message = message;
    }
}
