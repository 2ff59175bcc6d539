package app.message.query2;

/**
 * Runs the action on the calling thread, then notifies the cache that chatId changed.
 */
public final class RunAndNotifyRunnable implements Runnable {
  public final ConversationManager target;
  public final Runnable action;
  public final String chatId;

  public RunAndNotifyRunnable(ConversationManager target, Runnable action,
                              String chatId) {
    this.target = target;
    this.action = action;
    this.chatId = chatId;
  }

  @Override
  public final void run() {
    ConversationManager target = this.target;
    Runnable action = this.action;
    String chatId = this.chatId;
    // If the action throws, no change notification is sent.
    action.run();
    target.notifyUpdated();
  }
}
