/*
 * Binds the item_ai_photo_album layout, a ConstraintLayout containing a ShapeableImageView, a
 * plain ImageView and a nested RecyclerView. The inflate overloads produce the tree, look up those
 * three IDs and construct the binding, which callers then reach through the public fields and
 * getRoot. The three-argument overload accepts a parent so the root's layout params can come from
 * it without attaching. A missing ID ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvovik.heyo.R;

public final class ItemAiPhotoAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Material image view; it is cast in inflate, so the layout element must be a ShapeableImageView
   * or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Nested list; this binding only looks it up and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ItemAiPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivSelect,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as this layout's own view; attaching with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_ai_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // These IDs use camelCase resource names (ivAvatar, ivSelect, recyclerView), unlike the
    // snake_case IDs in the other layouts, and must match the XML exactly.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemAiPhotoAlbumBinding((ConstraintLayout) root, ivAvatar, ivSelect,
          recyclerView);
    }
    // Reached only through a break; id names the first view not found, e.g. ivSelect when ivAvatar
    // was found but ivSelect was not.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
