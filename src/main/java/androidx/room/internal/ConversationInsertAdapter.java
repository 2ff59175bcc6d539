/*
 * Room insertion adapter that writes a Conversation into the conversation table and replaces any
 * row it conflicts with. Room compiles the query from createQuery and then calls bind for each
 * entity, which fills the 23 placeholders in column order. Nullable strings become NULL or text,
 * numbers are bound as longs, and booleans become 0 or 1.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.Conversation;

public final class ConversationInsertAdapter extends EntityInsertionAdapter<Object>
{
    @Override
    public String createQuery() {
        // On a conflict SQLite deletes the existing row and then inserts this one. Each index used
        // in bind maps to the column at the same position in this list, so adding a column means
        // extending both the list and the binding.
        return "INSERT OR REPLACE INTO `conversation` (`chatId`,`type`,`name`,`icon`,`toUid`,`toUserAccid`,`groupId`,`lastMessageId`,`lastUpdateTime`,`topWeight`,`unreadCount`,`status`,`mentionCount`,`ext`,`newLabel`,`vipType`,`depthStatus`,`depthLevel`,`nameColor`,`targetAiFlag`,`targetAiOnlineFlag`,`createFrom`,`customTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    public ConversationInsertAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        // The adapter is typed on Object, so an argument that is not a Conversation fails here
        // with ClassCastException before anything is bound.
        final Conversation conversation = (Conversation)o;
        // Each String field goes to bindNull when it is null and to bindString otherwise; every
        // text column below repeats this pattern.
        if (conversation.chatId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, conversation.chatId);
        }
        if (conversation.type == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, conversation.type);
        }
        if (conversation.name == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, conversation.name);
        }
        if (conversation.icon == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, conversation.icon);
        }
        if (conversation.toUid == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, conversation.toUid);
        }
        if (conversation.toUserAccid == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, conversation.toUserAccid);
        }
        if (conversation.groupId == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, conversation.groupId);
        }
        if (conversation.lastMessageId == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, conversation.lastMessageId);
        }
        // lastUpdateTime, topWeight, status and mentionCount are passed straight to bindLong with
        // no null branch.
        statement.bindLong(9, conversation.lastUpdateTime);
        statement.bindLong(10, conversation.topWeight);
        // The unread count is read through getUnreadCount rather than the field, so the stored
        // value is whatever that getter returns.
        statement.bindLong(11, (long)conversation.getUnreadCount());
        statement.bindLong(12, conversation.status);
        statement.bindLong(13, conversation.mentionCount);
        if (conversation.ext == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, conversation.ext);
        }
        // SQLite has no boolean type, so a true newLabel binds 1 and a false one binds 0;
        // nameColor and both AI flags below follow the same rule.
        statement.bindLong(15, (long)(conversation.newLabel ? 1 : 0));
        if (conversation.vipType == null) {
            statement.bindNull(16);
        }
        else {
            statement.bindString(16, conversation.vipType);
        }
        // depthStatus and depthLevel are widened to long, so a depthLevel of 3 binds the integer
        // 3.
        statement.bindLong(17, (long)conversation.depthStatus);
        statement.bindLong(18, (long)conversation.depthLevel);
        statement.bindLong(19, (long)(conversation.nameColor ? 1 : 0));
        statement.bindLong(20, (long)(conversation.targetAiFlag ? 1 : 0));
        statement.bindLong(21, (long)(conversation.targetAiOnlineFlag ? 1 : 0));
        if (conversation.createFrom == null) {
            statement.bindNull(22);
        }
        else {
            statement.bindString(22, conversation.createFrom);
        }
        // customTag fills placeholder 23, which is the last column in createQuery's list.
        if (conversation.customTag == null) {
            statement.bindNull(23);
        }
        else {
            statement.bindString(23, conversation.customTag);
        }
    }
}
