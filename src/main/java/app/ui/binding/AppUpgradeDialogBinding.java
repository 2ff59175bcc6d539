/*
 * Binds the app upgrade dialog layout. It inflates the layout once and finds its child views by
 * id, keeping them in final fields so callers need no further lookups. Both inflate overloads end
 * in the three-argument form, which inflates the layout, attaches it if asked, then checks each
 * required id in turn. If any is not found, it throws a NullPointerException naming the first
 * missing one. The constructor only stores references, and getRoot and every field belong to the
 * same inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

public final class AppUpgradeDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public AppUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view, and attaching is then done by hand below. When attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.dialog_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // iv_bg must exist in the layout, but no field keeps it, so a layout without it makes every
      // inflate throw.
      ImageView ivBg = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new AppUpgradeDialogBinding((ConstraintLayout) root, tvConfirm, tvDesc,
          tvTitle);
    }
    // id holds the first id, in check order, whose lookup returned null. For example, if tv_desc
    // and tv_title are both absent, the message names only tv_desc.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
