/*
 * Wraps the notification base layout, whose LinearLayout root is the only view it binds, and
 * exposes that root through getRoot. The no-parent inflate calls the three-argument form.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class LayoutAppNotificationBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutAppNotificationBaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout, adding the root to {@code parent} when {@code attachToParent} is set.
   */
  @NonNull
  public static LayoutAppNotificationBaseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false takes layout params from parent without attaching, so the view is
    // attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_app_notification_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, and the cast throws ClassCastException if the layout root is not
    // a LinearLayout.
    return new LayoutAppNotificationBaseBinding((LinearLayout) root);
  }

  /**
   * Inflates the layout without attaching it to a parent.
   */
  @NonNull
  public static LayoutAppNotificationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
