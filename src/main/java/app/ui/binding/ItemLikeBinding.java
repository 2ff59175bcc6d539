/*
 * Binds item_like, a ConstraintLayout row with two ImageViews, a SimpleDraweeView, an
 * AmoOnlineView and two TextViews. inflate inflates the layout, then looks up seven IDs one by one
 * and stores each found view in a local. The first null ends the labelled block with that ID held
 * in id, and the code after the block turns that ID into a resource name for the exception. Six of
 * those views become fields of the returned binding.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.widget.AmoOnlineView;
import com.obvovik.heyo.R;

/**
 * ViewBinding for {@code item_like.xml}
 *
 */

public final class ItemLikeBinding implements ViewBinding {
  /**
   * Each field is final and assigned once in the constructor, so a binding keeps referring to the
   * views it was built with.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final SimpleDraweeView imgIndex;

  @NonNull
  public final ImageView imgNewLike;

  @NonNull
  public final AmoOnlineView onlineView;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvSawTime;

  public ItemLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHi,
      @NonNull SimpleDraweeView imgIndex, @NonNull ImageView imgNewLike,
      @NonNull AmoOnlineView onlineView, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvSawTime) {
    this.rootView = rootView;
    this.imgHi = imgHi;
    this.imgIndex = imgIndex;
    this.imgNewLike = imgNewLike;
    this.onlineView = onlineView;
    this.tvLocationDesc = tvLocationDesc;
    this.tvSawTime = tvSawTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The seven lookups run in sequence. For example, if imgNewLike is missing, the first three
    // lookups succeed, id is left at R.id.imgNewLike, and the exception names that ID.
    missingId: {
      id = R.id.imgBlur;
      SimpleDraweeView imgBlur = ViewBindings.findChildViewById(root, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.imgHi;
      ImageView imgHi = ViewBindings.findChildViewById(root, id);
      if (imgHi == null) {
        break missingId;
      }

      id = R.id.imgIndex;
      SimpleDraweeView imgIndex = ViewBindings.findChildViewById(root, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.imgNewLike;
      ImageView imgNewLike = ViewBindings.findChildViewById(root, id);
      if (imgNewLike == null) {
        break missingId;
      }

      id = R.id.onlineView;
      AmoOnlineView onlineView = ViewBindings.findChildViewById(root, id);
      if (onlineView == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(root, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvSawTime;
      TextView tvSawTime = ViewBindings.findChildViewById(root, id);
      if (tvSawTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Because imgHi and
      // imgNewLike are both ImageView, and the last two are both TextView, swapping either pair
      // would still compile but bind the wrong views.
      return new ItemLikeBinding((ConstraintLayout) root, imgHi, imgIndex, imgNewLike,
          onlineView, tvLocationDesc, tvSawTime);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
