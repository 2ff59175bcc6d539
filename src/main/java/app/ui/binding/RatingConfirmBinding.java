/*
 * Inflates the rating confirmation dialog and exposes its root with cancel and confirm text views.
 * inflate creates the tree and delegates to bind, which can also wrap a tree inflated elsewhere.
 * bind requires three children to be present in a fixed order before it builds the holder, and it
 * names the first absent one in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/dialog_rating_confirm.xml
 */
public final class RatingConfirmBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public RatingConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingConfirmBinding bind(@NonNull View rootView) {
    // The search order is cancel, confirm, then title. With cancel and confirm present but the
    // title absent, missingId ends as R.id.tv_title.
    int missingId = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    if (tvCancel != null) {
      missingId = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm != null) {
        missingId = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
          // Only reached once all three lookups succeed. The root must be a LinearLayout for the
          // cast to hold.
          return new RatingConfirmBinding((LinearLayout) rootView, tvCancel, tvConfirm);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
