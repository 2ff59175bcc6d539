/*
 * Inflates the item_like_heyo layout and keeps its root ConstraintLayout and nine child views,
 * mixing ImageViews and TextViews with a SimpleDraweeView and an AmoOnlineView. Each of the nine
 * is required: inflate looks them up in a fixed order, stops at the first absent one, and throws
 * with that id's resource name. Every view checked is also stored, so callers can reach each one
 * straight from the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.widget.AmoOnlineView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LikeHeyoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final SimpleDraweeView imgIndex;

  @NonNull
  public final ImageView imgNewLike;

  @NonNull
  public final ImageView ivSawTime;

  @NonNull
  public final AmoOnlineView onlineView;

  @NonNull
  public final TextView tvLikesTips;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSawTime;

  /**
   * The constructor only assigns; it relies on the caller passing views from one inflated item, as
   * inflate does.
   */
  public LikeHeyoItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgHi,
      @NonNull SimpleDraweeView imgIndex, @NonNull ImageView imgNewLike,
      @NonNull ImageView ivSawTime, @NonNull AmoOnlineView onlineView,
      @NonNull TextView tvLikesTips, @NonNull TextView tvLocationDesc, @NonNull TextView tvName,
      @NonNull TextView tvSawTime) {
    this.rootLayout = rootLayout;
    this.imgHi = imgHi;
    this.imgIndex = imgIndex;
    this.imgNewLike = imgNewLike;
    this.ivSawTime = ivSawTime;
    this.onlineView = onlineView;
    this.tvLikesTips = tvLikesTips;
    this.tvLocationDesc = tvLocationDesc;
    this.tvName = tvName;
    this.tvSawTime = tvSawTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LikeHeyoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeHeyoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, keeping rootView as the item root. With a non-null parent
    // and attachToParent false, the parent is still used to build the root's layout params.
    View rootView = inflater.inflate(R.layout.item_like_heyo, parent, false);
    // Attaching happens before the lookups, so a missing view throws after the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order fixes which id is reported: if tv_name and tvSawTime were both missing, only
    // tv_name would appear in the message.
    missingId: {
      id = R.id.imgHi;
      ImageView imgHi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHi == null) {
        break missingId;
      }

      id = R.id.imgIndex;
      SimpleDraweeView imgIndex = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.imgNewLike;
      ImageView imgNewLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNewLike == null) {
        break missingId;
      }

      id = R.id.ivSawTime;
      ImageView ivSawTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSawTime == null) {
        break missingId;
      }

      id = R.id.onlineView;
      // The cast fails with ClassCastException if onlineView in the layout is another view class;
      // each typed lookup follows the same rule.
      AmoOnlineView onlineView = (AmoOnlineView) ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.tv_likes_tips;
      TextView tvLikesTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikesTips == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSawTime;
      TextView tvSawTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSawTime == null) {
        break missingId;
      }

      return new LikeHeyoItemBinding((ConstraintLayout) rootView, imgHi, imgIndex, imgNewLike,
          ivSawTime, onlineView, tvLikesTips, tvLocationDesc, tvName, tvSawTime);
    }
    // This line is reached only through a break; id then holds the last assigned id, whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
