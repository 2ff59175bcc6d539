/*
 * Inflates or binds the floating reward view and exposes its ConstraintLayout root twice, as
 * rootView and contentLayout. inflate delegates to bind, so a view inflated elsewhere can be
 * wrapped the same way; bind only confirms that the imgIcon child exists before building the
 * binding.
 */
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

public final class FloatRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  public FloatRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_get_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is public, so the presence check runs whether or not this class inflated the view.
    return bind(root);
  }

  @NonNull
  public static FloatRewardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be named below.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // contentLayout is the same object as rootView, not a child; imgIcon was only checked and is
      // not kept.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new FloatRewardBinding((ConstraintLayout) rootView, contentLayout);
    }
    // Only reached when imgIcon is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
