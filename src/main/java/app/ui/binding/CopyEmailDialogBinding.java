/*
 * Binds the copy-email dialog layout to a FrameLayout root and two text views held in final
 * fields. The three-argument inflate does the work, and the one-argument form calls it with no
 * parent. It inflates the layout and attaches it to parent only on request. It then looks up three
 * ids in order and throws a NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class CopyEmailDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmail;

  public CopyEmailDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.copy_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view leaves this block with its id set.
    int id;
    missingId: {
      // The title id comes from another package's R class. The view is only checked for presence
      // and is not kept in a field, so the layout must still contain it.
      id = com.appsflyer.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so a break reports exactly the view that was not
      // found.
      id = R.id.tvCopy;
      TextView tvCopy = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The layout's root element must be a FrameLayout or this cast throws ClassCastException.
      return new CopyEmailDialogBinding((FrameLayout) root, tvCopy, tvEmail);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
