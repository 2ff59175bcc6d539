package app.message.query2;

import dbtask.DbTasks;

/**
 * Copies its fields into a ChatUpdateTask and queues it on the database task queue, so the write
 * never runs on the calling thread.
 */
public final class DbWriteLauncher implements Runnable {
  public final String chatId;
  public final String content;
  public final int status;
  public final int flag;

  public DbWriteLauncher(String chatId, String content, int status,
                         int flag) {
    this.chatId = chatId;
    this.content = content;
    this.status = status;
    this.flag = flag;
  }

  @Override
  public final void run() {
    String chatId = this.chatId;
    String content = this.content;
    int status = this.status;
    int flag = this.flag;
    DbTasks.submit(new ChatUpdateTask(chatId, content, status, flag));
  }
}
