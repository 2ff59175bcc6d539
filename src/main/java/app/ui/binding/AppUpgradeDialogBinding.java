package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

/**
 * View holder for the app upgrade dialog; the three stored text views are non-null once built
 * through inflate.
 */
public final class AppUpgradeDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final TextView viewBinding;

  @NonNull
  public final TextView adapter;

  @NonNull
  public final TextView animating;

  public AppUpgradeDialogBinding(@NonNull ConstraintLayout activity,
      @NonNull TextView viewBinding, @NonNull TextView adapter, @NonNull TextView animating) {
    this.activity = activity;
    this.viewBinding = viewBinding;
    this.adapter = adapter;
    this.animating = animating;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return activity;
  }

  @NonNull
  public static AppUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand below; attachToParent set to true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    // Lookups run in declaration order, and the first missing view is the one reported.
    missingId: {
      // iv_bg is required but not stored, so removing it from the layout breaks inflation.
      id = R.id.iv_bg;
      ImageView ivBg = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView viewBinding = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (viewBinding == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView adapter = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (adapter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView animating = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (animating == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new AppUpgradeDialogBinding((ConstraintLayout) root, viewBinding, adapter,
          animating);
    }
    // Each step assigns id before its check, so this names the view that was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
