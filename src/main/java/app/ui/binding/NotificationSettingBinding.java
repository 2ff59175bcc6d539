/*
 * Binds the activity_notification_setting layout to a binding that exposes the guide row, the
 * switch and an overlay view. inflate builds the tree, and bind checks seven children in a fixed
 * order, stopping at the first absent id with a NullPointerException that names it. Only three of
 * the found views reach the constructor; the others must exist but are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBinding;

public final class NotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final Switch switcher;

  /**
   * Holds the view whose id is view_overlay; the field name differs from the id.
   */
  @NonNull
  public final View overlay;

  public NotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGuide, @NonNull Switch switcher, @NonNull View overlay) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.switcher = switcher;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static NotificationSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.switcher;
      Switch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar child through ToolbarBinding, but the returned binding is not stored, so
      // callers get no toolbar field from this class.
      ToolbarBinding.bind(toolbar);

      // tv_goto_system, tv_guide and tv_title are required just like the stored views, yet none of
      // them is passed to the constructor.
      id = R.id.tv_goto_system;
      TextView tvGotoSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSystem == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new NotificationSettingBinding((ConstraintLayout) rootView, llGuide, switcher,
          viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
