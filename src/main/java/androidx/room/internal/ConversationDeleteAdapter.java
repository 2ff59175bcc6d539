/*
 * Room deletion adapter that removes conversation rows by chatId, casting each passed object to
 * Conversation and binding its chatId into the single placeholder.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.Conversation;

public final class ConversationDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object>
{
    @Override
    public String createQuery() {
        return "DELETE FROM `conversation` WHERE `chatId` = ?";
    }
    
    public ConversationDeleteAdapter(final RoomDatabase database) {
        super(database);
    }
    
    /**
     * The adapter is typed on Object, so an argument that is not a Conversation fails at the cast
     * before anything is bound.
     */
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final Conversation conversation = (Conversation)o;
        // A null chatId binds SQL NULL, and `chatId = NULL` is never true in SQL, so that call
        // deletes no row.
        if (conversation.chatId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, conversation.chatId);
        }
    }
}
