/*
 * Releases one user of the controller's service connection, under the same viewBinding lock as
 * ConnectRunnable. The connection is only torn down when the count drops to zero.
 */
package app.review;

public final class DisconnectRunnable extends TaskRunnable {
  public final BeautyPanelController manager;

  @Override
  public final void execute() {
    BeautyPanelController manager = this.manager;
    synchronized (manager.viewBinding) {
        // The count is decremented only when positive, so it never goes below zero. With count 2
        // it becomes 1 and the binding stays. With count 1 or 0 the else branch runs.
        if (manager.connectionCount.get() > 0 && manager.connectionCount.decrementAndGet() > 0) {
            manager.beautySeekBarProgressText.log("Leaving the connection open for other ongoing calls.");
        } else {
            // Clearing service, serviceConnection and connected keeps a later disconnect from
            // unbinding twice.
            if (manager.service != null) {
                manager.beautySeekBarProgressText.log("Unbind from service.");
                manager.activity2.unbindService(manager.serviceConnection);
                manager.connected = false;
                manager.service = null;
                manager.serviceConnection = null;
            }
            manager.release();
        }
    }
  }

  public DisconnectRunnable(BeautyPanelController manager) {
     this.manager = manager;
  }
}
