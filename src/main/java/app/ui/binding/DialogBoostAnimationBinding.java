/*
 * Binds a dialog layout holding an icon and a stroked count text to typed fields, so callers can
 * reach those views without looking them up again. Both inflate overloads end in bind. Callers can
 * also pass an already-inflated root to bind directly. bind checks each required child in turn and
 * throws if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBoostAnimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final StrokeTextView boostCountText;

  public DialogBoostAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull StrokeTextView boostCountText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.boostCountText = boostCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the explicit addView below, which runs only when asked.
    View root = inflater.inflate(R.layout.dialog_boost_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if iv_icon is found but tv_boost_count is not, the message names tv_boost_count.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_boost_count;
      StrokeTextView boostCountText = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_boost_count);
      if (boostCountText == null) {
        break missingId;
      }

      return new DialogBoostAnimationBinding((ConstraintLayout) rootView, iconView, boostCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
