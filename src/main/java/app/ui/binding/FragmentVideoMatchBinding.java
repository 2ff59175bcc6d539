/*
 * Inflates a layout and exposes two avatar image views and a loading text view as final fields.
 * The lookup pass in inflate requires six child views in order, three of which the binding does
 * not keep. It throws a NullPointerException naming the first one absent instead of returning a
 * partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;
import com.obvovik.heyo.view.weight.RippleView;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgAvatar;

  @NonNull
  public final SimpleDraweeView imgMatchAvatar;

  @NonNull
  public final TextView tvLoading;

  public FragmentVideoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgAvatar, @NonNull SimpleDraweeView imgMatchAvatar,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgMatchAvatar = imgMatchAvatar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only sets layout params and the view is not added;
    // adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_video_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Order decides the error message: with both imgBg and ripple_fill missing, the pass stops at
    // imgBg and only that id is reported.
    missingId: {
      id = R.id.imgAvatar;
      SimpleDraweeView imgAvatar = ViewBindings.findChildViewById(root, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgMatchAvatar;
      SimpleDraweeView imgMatchAvatar = ViewBindings.findChildViewById(root, id);
      if (imgMatchAvatar == null) {
        break missingId;
      }

      id = R.id.loading;
      // Only its presence matters here; the view found is dropped after the check, like imgBg and
      // rippleFill.
      ConstraintLayout loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ripple_fill;
      RippleView rippleFill = ViewBindings.findChildViewById(root, id);
      if (rippleFill == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(root, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentVideoMatchBinding((ConstraintLayout) root, imgAvatar, imgMatchAvatar,
          tvLoading);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
