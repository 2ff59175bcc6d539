/*
 * Handles a long press on a view tagged with a chat message by posting an event that mentions the
 * message's user. It returns true only when that event was posted, and false when the view has no
 * message tag.
 */
package app.chat.holder;

import android.view.View;

import com.obvovik.app.event.chat.ChatUserAtEvent;

import app.chat.message.BaseChatMessage;
import app.click.ViewExtKt2;

public final class MentionLongClickListener implements View.OnLongClickListener {
    public static final MentionLongClickListener instance = new MentionLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        BaseChatMessage chatMessage = (BaseChatMessage) ViewExtKt2.getTag(view);
        if (chatMessage != null) {
            // A chat room has no conversation row; a single chat has nobody to mention.
            if (chatMessage.getChatSession() == null && chatMessage.isChatRoom()) {
                new ChatUserAtEvent(chatMessage.getUser(), true).post();
            } else if (chatMessage.getChatSession() == null || chatMessage.isSingleChat()) {
                return handled;
            } else {
                new ChatUserAtEvent(chatMessage.getUser(), true).post();
            }
            handled = true;
        }

        return handled;
    }
}
