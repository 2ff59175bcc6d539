package app.chat.holder;

import android.view.View;

import com.obvovik.app.event.chat.ChatUserAtEvent;

import app.chat.message.BaseChatMessage;
import app.click.ViewExtKt2;

/**
 * Long-press on a chat message posts a ChatUserAtEvent for its user; it consumes the press only
 * when the event is posted.
 */
public final class MentionLongClickListener implements View.OnLongClickListener {
    public static final MentionLongClickListener instance = new MentionLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        BaseChatMessage chatMessage = (BaseChatMessage) ViewExtKt2.getTag(view);
        if (chatMessage != null) {
            if (chatMessage.conversation == null && chatMessage.atAll) {
                new ChatUserAtEvent(chatMessage.getUser2(), true).post();
            } else if (chatMessage.conversation == null || chatMessage.mentionDisabled) {
                return handled;
            } else {
                new ChatUserAtEvent(chatMessage.getUser2(), true).post();
            }
            handled = true;
        }

        return handled;
    }
}
