package app.message.query2;

import dbtask.DbTasks;

/**
 * The target is held but unused here; only chatId and timestamp reach the queued database task.
 */
public final class TimestampUpdateRunnable implements Runnable {
  public final ActionCache target;
  public final String chatId;
  public final long timestamp;

  public TimestampUpdateRunnable(ActionCache target, String chatId,
                                 long timestamp) {
    this.target = target;
    this.chatId = chatId;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    String chatId = this.chatId;
    long timestamp = this.timestamp;
    DbTasks.submit(new TimestampUpdateTask(chatId, timestamp));
  }
}
