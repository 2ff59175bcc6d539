package app.sync.page;

import java.util.List;

import app.message.ChatMessage;

/**
 * Immutable-reference holder for one page; the messages list is stored as given, so later changes
 * by the caller show through.
 */
public final class MessagePage {
    public final int total;
    public final long cursorTime;
    public final List<ChatMessage> messages;

    public MessagePage(int total, long cursorTime, List<app.message.ChatMessage> messages) {
        this.total = total;
        this.cursorTime = cursorTime;
        this.messages = messages;
    }
}
