/*
 * Keeps direct references to the views of the activity_likes_you layout. Both inflate overloads
 * end in the three-argument one. It inflates the layout without attaching it, adds the root to the
 * parent when asked, and then looks up six child IDs in a fixed order. The first ID that finds no
 * view is reported by resource name in a NullPointerException. If all are found, four of them and
 * the root go to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class ActivityLikesYouBinding
    implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView imgBack;

  @NonNull public final SimpleDraweeView imgLeft;

  @NonNull public final SimpleDraweeView imgRight;

  @NonNull public final TextView tvSayHi;

  public ActivityLikesYouBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView imgBack,
      @NonNull SimpleDraweeView imgLeft,
      @NonNull SimpleDraweeView imgRight,
      @NonNull TextView tvSayHi) {
    this.root = root;
    this.imgBack = imgBack;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvSayHi = tvSayHi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Inflates ActivityLikesYouBinding from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static ActivityLikesYouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes have no container to build parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /** Inflates ActivityLikesYouBinding from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static ActivityLikesYouBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root. The root is added by hand below, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_likes_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // order. For example, if imgBack exists but imgLeft does not, the error names imgLeft and
    // later lookups never run.
    missingId:
    {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      SimpleDraweeView imgLeft = (SimpleDraweeView) ViewBindings.findChildViewById(root, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      SimpleDraweeView imgRight = (SimpleDraweeView) ViewBindings.findChildViewById(root, id);
      if (imgRight == null) {
        break missingId;
      }

      // tvDesc and tvTitle are only checked for presence, and no field keeps them. A layout
      // missing either one still fails the bind.
      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, and that failure skips the missing-ID message.
      return new ActivityLikesYouBinding(
          (ConstraintLayout) root,
          imgBack,
          imgLeft,
          imgRight,
          tvSayHi);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
