/*
 * Immutable holder for one page of messages, with its total and cursor time, all set once by the
 * constructor.
 */
package app.sync.page;

import java.util.List;

import message.AppMessage;

public final class MessagePage {
    public final int total;
    public final long cursorTime;
    public final List<AppMessage> messages;

    public MessagePage(int total, long cursorTime, List<AppMessage> messages) {
        this.total = total;
        this.cursorTime = cursorTime;
        this.messages = messages;
    }
}
