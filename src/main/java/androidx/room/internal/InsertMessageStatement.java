/*
 * Writes a whole MessageEntity into the message table as one row, replacing any existing row it
 * conflicts with. createQuery lists 24 columns in a fixed order, and bind fills placeholders 1 to
 * 24 in that same order, so the two must be edited together. String fields bind SQL NULL when they
 * are null, numeric fields bind as longs, and booleans bind as 1 or 0.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

public final class InsertMessageStatement extends androidx.room.EntityInsertionAdapter<Object> {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement executorQueue, Object obj) {
        // Any object that is not a MessageEntity fails this cast with ClassCastException before
        // anything is bound.
        app.entity.MessageEntity messageEntity = (app.entity.MessageEntity) obj;
        String str = messageEntity.id;
        if (str == null) {
            executorQueue.bindNull(1);
        } else {
            executorQueue.bindString(1, str);
        }
        String str2 = messageEntity.localId;
        if (str2 == null) {
            executorQueue.bindNull(2);
        } else {
            executorQueue.bindString(2, str2);
        }
        String str3 = messageEntity.cid;
        if (str3 == null) {
            executorQueue.bindNull(3);
        } else {
            executorQueue.bindString(3, str3);
        }
        String str4 = messageEntity.senderUid;
        if (str4 == null) {
            executorQueue.bindNull(4);
        } else {
            executorQueue.bindString(4, str4);
        }
        String str5 = messageEntity.targetUid;
        if (str5 == null) {
            executorQueue.bindNull(5);
        } else {
            executorQueue.bindString(5, str5);
        }
        // Primitive fields such as type and time cannot be null, so they bind directly without a
        // null check; index 6 matches the sixth listed column, type.
        executorQueue.bindLong(6, messageEntity.type);
        executorQueue.bindLong(7, messageEntity.time);
        String str6 = messageEntity.content;
        if (str6 == null) {
            executorQueue.bindNull(8);
        } else {
            executorQueue.bindString(8, str6);
        }
        // SQLite has no boolean type, so flags are stored as integers: true binds 1 and false
        // binds 0, which holds for mentioned, invisible and invisibleLastContent below as well.
        executorQueue.bindLong(9, messageEntity.mentionAll ? 1L : 0L);
        executorQueue.bindLong(10, messageEntity.mentioned ? 1L : 0L);
        String str7 = messageEntity.mentionListString;
        if (str7 == null) {
            executorQueue.bindNull(11);
        } else {
            executorQueue.bindString(11, str7);
        }
        executorQueue.bindLong(12, messageEntity.ioType);
        executorQueue.bindLong(13, messageEntity.status);
        executorQueue.bindLong(14, messageEntity.idType);
        String str8 = messageEntity.chatId;
        if (str8 == null) {
            executorQueue.bindNull(15);
        } else {
            executorQueue.bindString(15, str8);
        }
        // Indices 16 to 18 line up with syncPoint, payloadVersion and displayTime in the column
        // list; moving a column in one place without the other would write values into the wrong
        // fields.
        executorQueue.bindLong(16, messageEntity.syncPoint);
        executorQueue.bindLong(17, messageEntity.payloadVersion);
        executorQueue.bindLong(18, messageEntity.displayTime);
        executorQueue.bindLong(19, messageEntity.invisible ? 1L : 0L);
        executorQueue.bindLong(20, messageEntity.invisibleLastContent ? 1L : 0L);
        executorQueue.bindLong(21, messageEntity.readReceipt);
        String str9 = messageEntity.text;
        if (str9 == null) {
            executorQueue.bindNull(22);
        } else {
            executorQueue.bindString(22, str9);
        }
        String str10 = messageEntity.attributes;
        if (str10 == null) {
            executorQueue.bindNull(23);
        } else {
            executorQueue.bindString(23, str10);
        }
        String str11 = messageEntity.groupId;
        if (str11 == null) {
            executorQueue.bindNull(24);
        } else {
            executorQueue.bindString(24, str11);
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR REPLACE deletes a row that conflicts on a unique or primary key and inserts
        // the new one, so inserting a message again overwrites every column rather than failing.
        return "INSERT OR REPLACE INTO `message` (`id`,`localId`,`cid`,`senderUid`,`targetUid`,`type`,`time`,`content`,`mentionAll`,`mentioned`,`mentionListString`,`ioType`,`status`,`idType`,`chatId`,`syncPoint`,`payloadVersion`,`displayTime`,`invisible`,`invisibleLastContent`,`readReceipt`,`text`,`attributes`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public InsertMessageStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
