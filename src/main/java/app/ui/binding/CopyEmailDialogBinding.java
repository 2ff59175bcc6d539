package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

/**
 * View holder for the copy-email dialog layout; both stored views are non-null once built through
 * inflate.
 */
public final class CopyEmailDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout activity;

  @NonNull
  public final TextView viewBinding;

  @NonNull
  public final TextView adapter;

  public CopyEmailDialogBinding(@NonNull FrameLayout activity, @NonNull TextView viewBinding,
      @NonNull TextView adapter) {
    this.activity = activity;
    this.viewBinding = viewBinding;
    this.adapter = adapter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return activity;
  }

  @NonNull
  public static CopyEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent set to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.copy_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    missingId: {
      // This id comes from another library's R class; the layout must hold a view with that exact
      // id, and it is checked but not stored.
      id = com.appsflyer.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView viewBinding = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (viewBinding == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView adapter = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (adapter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new CopyEmailDialogBinding((FrameLayout) root, viewBinding, adapter);
    }
    // id names the first lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
