/*
 * Inflates R.layout.dialog_voice_room_ad and binds four required child views under a
 * ConstraintLayout root: a SimpleCircleIndicatorView, an ImageView, a TextView and a ViewPager2.
 * All lookups must succeed before the constructor runs, so callers either get every field filled
 * or an exception naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.obvovik.app.view.SimpleCircleIndicatorView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class LantaRenAdDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleCircleIndicatorView indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final ViewPager2 vpAd;

  public LantaRenAdDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleCircleIndicatorView indicator, @NonNull ImageView ivClose,
      @NonNull TextView tvGoto, @NonNull ViewPager2 vpAd) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.tvGoto = tvGoto;
    this.vpAd = vpAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root joins parent only through the addView call
    // below. That call runs before the lookups and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_room_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById returns null when no matching view exists, and the cast throws
      // ClassCastException if the ID belongs to a view of another class.
      SimpleCircleIndicatorView indicator = (SimpleCircleIndicatorView) ViewBindings.findChildViewById(root, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.vp_ad;
      ViewPager2 vpAd = (ViewPager2) ViewBindings.findChildViewById(root, id);
      if (vpAd == null) {
        break missingId;
      }

      // The root cast means the layout's top element must itself be a ConstraintLayout.
      return new LantaRenAdDialogBinding((ConstraintLayout) root, indicator, ivClose, tvGoto,
          vpAd);
    }
    // With indicator found but iv_close absent, id is R.id.iv_close here and the message ends in
    // id/iv_close.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
