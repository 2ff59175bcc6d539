package app.message.query2;

import app.analytics.LogEvent;

import dbtask.DbTasks;

import com.obvovik.im.log.IMLogClient;

/**
 * Logs the request to the IM stream log first, then queues the actual last-message update on the
 * database tasks.
 */
public final class LastMessageUpdater implements Runnable {
  public final String chatId;
  public final boolean notify;
  public final boolean force;

  public LastMessageUpdater(String chatId, boolean notify,
                             boolean force) {
    this.chatId = chatId;
    this.notify = notify;
    this.force = force;
  }

  @Override
  public final void run() {
    String chatId = this.chatId;
    boolean notify = this.notify;
    boolean force = this.force;
    // The op name identifies this call in the im-stream log, so keep it stable.
    LogEvent event = new LogEvent("im-stream");
    event.put("op", "updateLastMessageAsync");
    IMLogClient.Companion.getInstance().onLogEvent(event);
    DbTasks.submit(new UpdateLastMessageTask(chatId, notify, force));
  }
}
