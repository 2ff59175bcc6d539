/*
 * Reads and writes rows of the message table through one RoomDatabase, copying each row into a
 * MessageEntity field by field. Every read method builds a pooled RoomSQLiteQuery, binds its
 * arguments, runs it, maps the cursor and then closes the cursor and releases the query in a
 * finally block. Write methods use statement holders created once in the constructor, inside a
 * transaction that is marked successful only after all their statements have run, so an exception
 * leaves none of that call's writes in place. Two readers return a single entity or null, and one
 * returns a newest-first list capped by a limit.
 */
package androidx.room.internal;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements MessageDao against the database given to the constructor; each shown method blocks
 * the calling thread until its query or transaction finishes and returns plain values.
 */
public final class MessageDaoImpl implements MessageDao {
  /**
   * The database that every query runs on and whose transactions wrap every write; the statement
   * holders below are all built from this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Shared by insertMessages and insertMessage, so batch and single inserts go through the same
   * holder.
   */
  public final InsertMessageStatement insertMessageStatement;

  /**
   * Used by deleteMessages, which rebinds the one acquired statement for every entity in a call.
   */
  public final DeleteMessageStatement deleteMessageStatement;

  public final UpdateChatIdStatement updateChatIdStatement;

  public final MarkInvisibleStatement markInvisibleStatement;

  public final MarkReadReceiptStatement markReadReceiptStatement;

  public final DeleteByChatStatement deleteByChatStatement;

  public final DeleteExpiredStatement deleteExpiredStatement;

  public final UpdateContentStatement updateContentStatement;

  /**
   * Builds every statement holder once against the given database; later calls reuse them rather
   * than creating statements per call.
   */
  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.insertMessageStatement = new InsertMessageStatement(__db);
    this.deleteMessageStatement = new DeleteMessageStatement(__db);
    this.updateChatIdStatement = new UpdateChatIdStatement(__db);
    new AtomicBoolean(false);
    this.markInvisibleStatement = new MarkInvisibleStatement(__db);
    this.markReadReceiptStatement = new MarkReadReceiptStatement(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteByChatStatement = new DeleteByChatStatement(__db);
    new AtomicBoolean(false);
    this.deleteExpiredStatement = new DeleteExpiredStatement(__db);
    this.updateContentStatement = new UpdateContentStatement(__db);
  }

  @Override
  public List<Long> insertMessages(List<MessageEntity> messages) {
    // The check runs before beginTransaction, so if it throws no transaction has been opened.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction: if the insert of, say, the third of five messages
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the first two as
    // well.
    __db.beginTransaction();
    try {
      List<Long> _result = insertMessageStatement.insertAndReturnIdsList(messages);
      // Marking success is the last step in the try; endTransaction in finally then commits, while
      // any earlier exception leaves the mark unset so the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so a failed insert never leaves the transaction open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Returns the newest message of a chat that has neither invisible flag set, or null when the
   * chat has none.
   */
  @Override
  public MessageEntity getLatestVisibleMessage(String chatId) {
    // Rows with invisible or invisibleLastContent nonzero are skipped; ties on displayTime go to
    // the larger id, so two rows at displayTime 1000 with ids a and b return b.
    final String _sql = "SELECT * FROM message WHERE chatId = ? and invisible = 0 AND invisibleLastContent = 0 ORDER BY displayTime DESC, id DESC LIMIT 1";
    // The 1 is the number of ? placeholders; acquire hands out a pooled query object that has to
    // be released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chatId is bound as SQL NULL, and chatId = NULL is never true in SQLite, so the query
    // matches no row and the method returns null.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column is located by name rather than by position, so the mapping below does not
      // depend on the column order that SELECT * yields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "localId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndex(_cursor, "cid");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndex(_cursor, "senderUid");
      final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndex(_cursor, "targetUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfMentionAll = CursorUtil.getColumnIndex(_cursor, "mentionAll");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndex(_cursor, "mentioned");
      final int _cursorIndexOfMentionListString = CursorUtil.getColumnIndex(_cursor, "mentionListString");
      final int _cursorIndexOfIoType = CursorUtil.getColumnIndex(_cursor, "ioType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndex(_cursor, "idType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfSyncPoint = CursorUtil.getColumnIndex(_cursor, "syncPoint");
      final int _cursorIndexOfPayloadVersion = CursorUtil.getColumnIndex(_cursor, "payloadVersion");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndex(_cursor, "displayTime");
      final int _cursorIndexOfInvisible = CursorUtil.getColumnIndex(_cursor, "invisible");
      final int _cursorIndexOfInvisibleLastContent = CursorUtil.getColumnIndex(_cursor, "invisibleLastContent");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndex(_cursor, "readReceipt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndex(_cursor, "attributes");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final MessageEntity _result;
      // moveToFirst is false only on an empty result, which is the one path that returns null;
      // LIMIT 1 means at most one row is present.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.cid = _cursor.getString(_cursorIndexOfCid);
        _result.senderUid = _cursor.getString(_cursorIndexOfSenderUid);
        _result.targetUid = _cursor.getString(_cursorIndexOfTargetUid);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        // Flags are stored as integers: any nonzero value, such as 1 or 2, maps to true and 0 maps
        // to false; mentioned, invisible and invisibleLastContent follow the same rule.
        _tmp = _cursor.getInt(_cursorIndexOfMentionAll);
        _result.mentionAll = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMentioned);
        _result.mentioned = _tmp_1 != 0;
        _result.mentionListString = _cursor.getString(_cursorIndexOfMentionListString);
        _result.ioType = _cursor.getInt(_cursorIndexOfIoType);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.idType = _cursor.getInt(_cursorIndexOfIdType);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.syncPoint = _cursor.getInt(_cursorIndexOfSyncPoint);
        _result.payloadVersion = _cursor.getInt(_cursorIndexOfPayloadVersion);
        _result.displayTime = _cursor.getLong(_cursorIndexOfDisplayTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvisible);
        _result.invisible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvisibleLastContent);
        _result.invisibleLastContent = _tmp_3 != 0;
        _result.readReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
        _result.text = _cursor.getString(_cursorIndexOfText);
        _result.attributes = _cursor.getString(_cursorIndexOfAttributes);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run on every exit, including a throw while reading a column, so the cursor is
      // not left open and the pooled query goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one message in its own transaction and returns the new row id.
   */
  @Override
  public Long insertMessage(MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result;
      // The insert statement is acquired from its shared holder and must be released in finally;
      // otherwise the next caller cannot reuse it.
      SupportSQLiteStatement _stmt = insertMessageStatement.acquire();
      try {
        insertMessageStatement.bind(_stmt, message);
        // executeInsert yields the new row id, or -1 if no row was inserted; the long is then
        // boxed into the Long result.
        final long _tmp = _stmt.executeInsert();
        _result = _tmp;
      } finally {
        insertMessageStatement.release(_stmt);
      }
      // Reached only when bind and executeInsert both succeed; because release sits in the inner
      // finally, the statement is handed back before the transaction ends.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns up to limit visible messages of a chat, newest displayTime first.
   */
  @Override
  public List<MessageEntity> getMessagesByChatId(String chatId, int limit) {
    // Unlike getLatestVisibleMessage, this filter ignores invisibleLastContent, so rows with only
    // that flag set are included.
    final String _sql = "SELECT * FROM message WHERE chatId = ? AND invisible = 0 ORDER BY displayTime DESC, id DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    // limit is bound as a long; in SQLite a limit of 0 returns no rows and a negative limit
    // returns every matching row, so -1 lists the whole chat.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "localId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndex(_cursor, "cid");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndex(_cursor, "senderUid");
      final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndex(_cursor, "targetUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfMentionAll = CursorUtil.getColumnIndex(_cursor, "mentionAll");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndex(_cursor, "mentioned");
      final int _cursorIndexOfMentionListString = CursorUtil.getColumnIndex(_cursor, "mentionListString");
      final int _cursorIndexOfIoType = CursorUtil.getColumnIndex(_cursor, "ioType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndex(_cursor, "idType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfSyncPoint = CursorUtil.getColumnIndex(_cursor, "syncPoint");
      final int _cursorIndexOfPayloadVersion = CursorUtil.getColumnIndex(_cursor, "payloadVersion");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndex(_cursor, "displayTime");
      final int _cursorIndexOfInvisible = CursorUtil.getColumnIndex(_cursor, "invisible");
      final int _cursorIndexOfInvisibleLastContent = CursorUtil.getColumnIndex(_cursor, "invisibleLastContent");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndex(_cursor, "readReceipt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndex(_cursor, "attributes");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      // The list is sized from the row count up front; an empty cursor, including the null chatId
      // case, gives an empty list rather than null.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each pass maps one row; with limit 20 and 50
      // matching rows, 20 entities are added in query order.
      while (_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.localId = _cursor.getString(_cursorIndexOfLocalId);
        _item.cid = _cursor.getString(_cursorIndexOfCid);
        _item.senderUid = _cursor.getString(_cursorIndexOfSenderUid);
        _item.targetUid = _cursor.getString(_cursorIndexOfTargetUid);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMentionAll);
        _item.mentionAll = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMentioned);
        _item.mentioned = _tmp_1 != 0;
        _item.mentionListString = _cursor.getString(_cursorIndexOfMentionListString);
        _item.ioType = _cursor.getInt(_cursorIndexOfIoType);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.idType = _cursor.getInt(_cursorIndexOfIdType);
        _item.chatId = _cursor.getString(_cursorIndexOfChatId);
        _item.syncPoint = _cursor.getInt(_cursorIndexOfSyncPoint);
        _item.payloadVersion = _cursor.getInt(_cursorIndexOfPayloadVersion);
        _item.displayTime = _cursor.getLong(_cursorIndexOfDisplayTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvisible);
        _item.invisible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvisibleLastContent);
        _item.invisibleLastContent = _tmp_3 != 0;
        _item.readReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.attributes = _cursor.getString(_cursorIndexOfAttributes);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message by its id column, returning null when no row matches.
   */
  @Override
  public MessageEntity getMessageById(String id) {
    // LIMIT 1 keeps at most one row even if several rows share the same id.
    final String _sql = "SELECT * FROM message WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which equality never matches, so a null argument always yields a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "localId");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndex(_cursor, "cid");
      final int _cursorIndexOfSenderUid = CursorUtil.getColumnIndex(_cursor, "senderUid");
      final int _cursorIndexOfTargetUid = CursorUtil.getColumnIndex(_cursor, "targetUid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfMentionAll = CursorUtil.getColumnIndex(_cursor, "mentionAll");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndex(_cursor, "mentioned");
      final int _cursorIndexOfMentionListString = CursorUtil.getColumnIndex(_cursor, "mentionListString");
      final int _cursorIndexOfIoType = CursorUtil.getColumnIndex(_cursor, "ioType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfIdType = CursorUtil.getColumnIndex(_cursor, "idType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfSyncPoint = CursorUtil.getColumnIndex(_cursor, "syncPoint");
      final int _cursorIndexOfPayloadVersion = CursorUtil.getColumnIndex(_cursor, "payloadVersion");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndex(_cursor, "displayTime");
      final int _cursorIndexOfInvisible = CursorUtil.getColumnIndex(_cursor, "invisible");
      final int _cursorIndexOfInvisibleLastContent = CursorUtil.getColumnIndex(_cursor, "invisibleLastContent");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndex(_cursor, "readReceipt");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndex(_cursor, "attributes");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final MessageEntity _result;
      // Same column-to-field mapping as the other two readers; a change to the persisted fields of
      // MessageEntity has to be made in all three copies.
      if (_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.localId = _cursor.getString(_cursorIndexOfLocalId);
        _result.cid = _cursor.getString(_cursorIndexOfCid);
        _result.senderUid = _cursor.getString(_cursorIndexOfSenderUid);
        _result.targetUid = _cursor.getString(_cursorIndexOfTargetUid);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMentionAll);
        _result.mentionAll = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMentioned);
        _result.mentioned = _tmp_1 != 0;
        _result.mentionListString = _cursor.getString(_cursorIndexOfMentionListString);
        _result.ioType = _cursor.getInt(_cursorIndexOfIoType);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.idType = _cursor.getInt(_cursorIndexOfIdType);
        _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        _result.syncPoint = _cursor.getInt(_cursorIndexOfSyncPoint);
        _result.payloadVersion = _cursor.getInt(_cursorIndexOfPayloadVersion);
        _result.displayTime = _cursor.getLong(_cursorIndexOfDisplayTime);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInvisible);
        _result.invisible = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfInvisibleLastContent);
        _result.invisibleLastContent = _tmp_3 != 0;
        _result.readReceipt = _cursor.getInt(_cursorIndexOfReadReceipt);
        _result.text = _cursor.getString(_cursorIndexOfText);
        _result.attributes = _cursor.getString(_cursorIndexOfAttributes);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes each given message inside one transaction; a call with no arguments runs no delete but
   * still commits an empty transaction.
   */
  @Override
  public void deleteMessages(MessageEntity... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement is acquired for the whole loop and rebound per entity instead of acquiring
      // one per message.
      SupportSQLiteStatement _stmt = deleteMessageStatement.acquire();
      try {
        for (MessageEntity _item : messages) {
          deleteMessageStatement.bind(_stmt, _item);
          // The count of affected rows is discarded, so an entity that matches no row is passed
          // over without any signal.
          _stmt.executeUpdateDelete();
        }
      } finally {
        // Released even if a delete throws; the outer finally then ends the transaction without
        // the success mark, undoing the deletes already run in this call.
        deleteMessageStatement.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
