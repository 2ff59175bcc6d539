package app.message.query2;

import dbtask.DbTasks;

import com.android.billingclient.api.AnalyticsLogger;
import com.obvovik.base.AppDatabase;

/**
 * Looks up the row before updating only to log its toUid; a missing row fails there before any
 * flag changes.
 */
public final class MuteStateTask implements DbTasks.ReceiveCallback {
  public final String chatId;
  public final boolean mute;

  public MuteStateTask(String chatId, boolean mute) {
    this.chatId = chatId;
    this.mute = mute;
  }

  @Override
  public final void onReceive(AppDatabase db) {
    String chatId = this.chatId;
    boolean mute = this.mute;
    AnalyticsLogger.log("==>lib-im",
        "blackAsync, chatId= " + chatId + ", black= " + mute + ", toUid:"
        + db.userDao().queryByChatId(chatId).toUid);
    // bit 8 of the chat flags holds the black state
    db.userDao().updateDepth(chatId, 8, mute ? 8 : 0);
  }
}
