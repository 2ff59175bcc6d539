/*
 * Wraps the inflated backpack_item layout so callers get typed references to its image, its three
 * texts and its mask view without repeated lookups. An instance comes from one of the inflate
 * methods. They inflate the layout, optionally attach it, resolve each child by ID and pass them
 * all to the constructor. getRoot hands back the top-level view so it can be placed in a
 * hierarchy.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class BackpackItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView giftImage;

  /**
   * This is the same object as root, because inflate fills it by casting the top-level view rather
   * than by looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView freeDrawText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final View viewMask;

  public BackpackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView giftTitle, @NonNull TextView freeDrawText, @NonNull TextView numText,
      @NonNull View viewMask) {
    this.root = rootView;
    this.giftImage = giftImage;
    this.contentLayout = contentLayout;
    this.giftTitle = giftTitle;
    this.freeDrawText = freeDrawText;
    this.numText = numText;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BackpackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned view is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpackItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params and attaching is done
    // explicitly below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.backpack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step stores its resource ID in id before searching, so a break out of this block leaves
    // id naming the first view that was not found.
    missingId: {
      id = R.id.gift_image;
      SimpleDraweeView giftImage = ViewBindings.findChildViewById(root, id);
      if (giftImage == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's top-level element is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) root;

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(root, id);
      if (giftTitle == null) {
        break missingId;
      }
      id = R.id.tv_free_draw;
      TextView freeDrawText = ViewBindings.findChildViewById(root, id);
      if (freeDrawText == null) {
        break missingId;
      }
      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(root, id);
      if (numText == null) {
        break missingId;
      }
      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(root, id);
      if (viewMask == null) {
        break missingId;
      }
      return new BackpackItemBinding((ConstraintLayout) root, giftImage, contentLayout, giftTitle,
          freeDrawText, numText, viewMask);
    }
    // getResourceName gives the full package:type/entry name, so the exception message identifies
    // exactly which view was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
