/*
 * Listener and weak holder in one type, with two uses. The Activity and Fragment constructors
 * store SoftReferences for getActivity. The controller constructor stores the controller and a
 * completion source for onComplete.
 */
package app.review;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.SoftReference;

public final class TaskRemovalListener implements OnCompleteListener {
  public final Object activityRef;
  public final Object sourceRef;

  /**
   * The source slot gets an empty SoftReference, since there is no fragment here.
   */
  public TaskRemovalListener(Activity activity) {
    SoftReference ref = new SoftReference<>(activity);
    this.activityRef = ref;
    this.sourceRef = new SoftReference<>(null);
  }

  public TaskRemovalListener(BeautyPanelController manager, TaskCompletionSource source) {
    this.activityRef = manager;
    this.sourceRef = source;
  }

  /**
   * Only valid after an Activity or Fragment constructor; returns null once the Activity has been
   * collected.
   */
  public final Activity getActivity() {
    return (Activity) ((SoftReference) this.activityRef).get();
  }

  @Override
  public final void onComplete(Task task) {
    // These casts only succeed for instances built by the controller constructor.
    BeautyPanelController manager = (BeautyPanelController) this.activityRef;
    TaskCompletionSource source = (TaskCompletionSource) this.sourceRef;
    // Takes the same lock as ConnectRunnable, which adds the source, so adding and removing never
    // interleave.
    synchronized (manager.viewBinding) {
        manager.activity.remove(source);
    }
  }

  public TaskRemovalListener(Fragment fragment) {
    this.activityRef = new SoftReference<>(fragment.getActivity());
    this.sourceRef = new SoftReference<>(fragment);
  }
}
