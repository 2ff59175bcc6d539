/*
 * Binds the inflated item_ai_photo_album_inner layout to typed fields. The static inflate methods
 * inflate the layout, look up the one required image view by ID, and build the binding from the
 * root ConstraintLayout and that view. A missing view makes inflation throw instead of returning a
 * partial binding, so callers can use both fields without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvovik.heyo.R;

/**
 * ViewBinding for {@code item_ai_photo_album_inner.xml}
 *
 */

public final class ItemAiPhotoAlbumInnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  public ItemAiPhotoAlbumInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPhotoAlbumInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPhotoAlbumInnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout parameters that suit
    // that container, while attaching waits until after inflation.
    View root = inflater.inflate(R.layout.item_ai_photo_album_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(root, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemAiPhotoAlbumInnerBinding((ConstraintLayout) root, ivPic);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
