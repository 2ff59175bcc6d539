/*
 * Inflates the super exposure dialog layout and exposes only its ConstraintLayout root and the
 * FrameLayout with ID flSuperExposuer. Right after inflating, it checks seven IDs in a fixed
 * order, so every one must exist in the layout. Six of them end up in no field. The first missing
 * ID is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.textview.GradientTextView;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SuperExposureDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view whose ID is spelled flSuperExposuer.
   */
  @NonNull
  public final FrameLayout flSuperExposure;

  public SuperExposureDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flSuperExposure) {
    this.rootLayout = rootLayout;
    this.flSuperExposure = flSuperExposure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SuperExposureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperExposureDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_super_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.flSuperExposuer;
      FrameLayout flSuperExposuer = ViewBindings.findChildViewById(root, R.id.flSuperExposuer);
      if (flSuperExposuer == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(root, R.id.imgContent);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgRocket;
      ImageView imgRocket = ViewBindings.findChildViewById(root, R.id.imgRocket);
      if (imgRocket == null) {
        break missingId;
      }

      // tvAmo and tvSuper must have the StrokeTextView and GradientTextView types.
      // findChildViewById returns a generic type, so a view of another type causes a
      // ClassCastException at assignment rather than a null.
      id = R.id.tvAmo;
      StrokeTextView tvAmo = ViewBindings.findChildViewById(root, R.id.tvAmo);
      if (tvAmo == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(root, R.id.tvClickHere);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(root, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSuper;
      GradientTextView tvSuper = ViewBindings.findChildViewById(root, R.id.tvSuper);
      if (tvSuper == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new SuperExposureDialogBinding((ConstraintLayout) root, flSuperExposuer);
    }
    // If both imgRocket and tvDesc are absent, only imgRocket is reported, because the block exits
    // at the first failure.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
