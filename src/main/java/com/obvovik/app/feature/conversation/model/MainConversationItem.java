package com.obvovik.app.feature.conversation.model;

import android.text.TextUtils;

import com.obvovik.base.data.UserInfoDataProvider;
import com.obvovik.base.model.User;

import app.entity.Conversation;
import app.functional.Mapper;
import app.message.ContentWrapper;
import app.message.query2.ConversationManager;
import app.message.query2.MessageReceiver;
import conversation.list.item.SortableItem;
import message.AppMessage;

/**
 * A 1:1 (or group) conversation row of the conversation list: the stored conversation, the other
 * user, and the summary of its last message. Ranked first while it has unread messages.
 */
public class MainConversationItem extends SortableItem {

    public final Conversation entity;

    /** The last message as the row shows it (ConversationManager.lastMessageMapper, else the raw text). */
    public final ContentWrapper lastContent;

    /** Whether the current user has sent a message in this chat (set by the list loader). */
    public boolean hasSentMessage;

    public MainConversationItem(Conversation entity) {
        this.entity = entity;
        AppMessage message = entity.lastMessageId == null
                ? null : MessageReceiver.Companion.onMessageUpdated(entity.lastMessageId);
        Mapper<AppMessage, ContentWrapper> store = ConversationManager.lastMessageMapper;
        ContentWrapper wrapper = message != null && store != null ? store.invoke(message) : null;
        this.lastContent = wrapper != null ? wrapper : new ContentWrapper(message);
    }

    public final Conversation getConversation() {
        return entity;
    }

    /** The other user of the chat, from the user cache (fetched in the background on a miss). */
    public final User getUser() {
        return UserInfoDataProvider.ensureAndGetUser(entity.toUid);
    }

    public final boolean isSingle() {
        return "SINGLE".equals(entity.type);
    }

    /** Pinned to the top of the list. */
    public final boolean isTop() {
        return entity.topWeight > 0;
    }

    public final boolean getHasUnread() {
        return entity.getUnreadCount() > 0;
    }

    /** The row's name as last built; emptied to make the row build it again. */
    public String cachedName;

    /** The name the row shows: the conversation's own name, else the other user's. */
    public final String getDisplayName() {
        if (!TextUtils.isEmpty(cachedName)) {
            return cachedName;
        }
        if (!TextUtils.isEmpty(entity.name)) {
            cachedName = entity.name;
            return cachedName;
        }
        User user = getUser();
        cachedName = user != null ? user.getName() : null;
        return cachedName;
    }

    @Override
    public int getExtraRank() {
        return entity.getUnreadCount();
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public boolean isContentSame(SortableItem other) {
        if (!(other instanceof MainConversationItem)) {
            return false;
        }
        MainConversationItem item = (MainConversationItem) other;
        return hasSentMessage == item.hasSentMessage
                && TextUtils.equals(entity.toString(), item.entity.toString())
                && TextUtils.equals(lastContent.getContent(), item.lastContent.getContent());
    }

    @Override
    public String toString() {
        return entity.toString();
    }
}
