/*
 * Runs one connection request for the controller. Under the controller's viewBinding lock, which
 * DisconnectRunnable and TaskRemovalListener also take, it registers the second completion source
 * in the controller's pending set and bumps the shared connection count. It then hands the
 * callback to BeautyPanelController.connect.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectRunnable extends TaskRunnable {
  /**
   * Tracked in manager.activity while pending; separate from the inherited source that receives
   * errors thrown by execute.
   */
  public final TaskCompletionSource completionSource2;
  public final TaskRunnable callback;
  public final BeautyPanelController manager;

  @Override
  public final void execute() {
    BeautyPanelController manager = this.manager;
    TaskCompletionSource source = this.completionSource2;
    TaskRunnable callback = this.callback;
    synchronized (manager.viewBinding) {
        manager.activity.add(source);
        // Removes the source from the pending set once its task finishes, so the set only holds
        // unfinished requests.
        source.getTask().addOnCompleteListener(new TaskRemovalListener(manager, source));
        // getAndIncrement returns the old value, so a count of 0 means this is the first user;
        // anything higher only logs, and connect is still called.
        if (manager.connectionCount.getAndIncrement() > 0) {
            manager.beautySeekBarProgressText.log("Already connected to the service.");
        }
        BeautyPanelController.connect(manager, callback);
    }
  }

  public ConnectRunnable(BeautyPanelController manager, TaskCompletionSource source, TaskCompletionSource callbackSource, TaskRunnable callback) {
    // Exceptions from execute go to this source through TaskRunnable.run.
    super(source);
    this.manager = manager;
    this.completionSource2 = callbackSource;
    this.callback = callback;
  }
}
