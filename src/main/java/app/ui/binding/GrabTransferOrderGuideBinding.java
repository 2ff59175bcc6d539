package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the dialog_grab_transfer_order_guide layout, a ConstraintLayout root with one exposed
 * child view. Unlike the inflate-only bindings, the lookups live in bind, so a view tree inflated
 * elsewhere can be bound too. inflate just creates the tree, optionally attaches it and delegates
 * to bind. bind checks ids in order and throws a NullPointerException naming the first that is
 * missing.
 */
public final class GrabTransferOrderGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under v_confirm satisfies the lookup.
   */
  @NonNull
  public final View confirmView;

  public GrabTransferOrderGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confirmView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GrabTransferOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent LayoutParams on the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrabTransferOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; it must be non-null if attachToParent is true, since the
    // next line calls addView on it.
    View root = inflater.inflate(R.layout.dialog_grab_transfer_order_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static GrabTransferOrderGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If iv_bg is absent, the break leaves id as R.id.iv_bg and v_confirm is not looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.v_confirm;
      View confirmView = ViewBindings.findChildViewById(rootView, R.id.v_confirm);
      if (confirmView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new GrabTransferOrderGuideBinding((ConstraintLayout) rootView, confirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
