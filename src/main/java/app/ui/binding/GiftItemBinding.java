/*
 * Binds a single gift entry layout: a Fresco SimpleDraweeView image, a title, a price and a mask
 * view. inflate resolves the four children in order and throws, naming the first one missing. The
 * root is cast to ConstraintLayout partway through the lookups and reused for the constructor.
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

/**
 * Fields are final and set once by the constructor. Each inflate call yields a new instance tied
 * to a newly inflated view tree.
 */
public final class GiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView giftImage;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewMask;

  public GiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftImage, @NonNull TextView giftTitle, @NonNull TextView tvPrice,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftTitle = giftTitle;
    this.tvPrice = tvPrice;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return GiftItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater itself. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.gift_image;
      SimpleDraweeView giftImage = ViewBindings.findChildViewById(root, id);
      if (giftImage == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a missing gift_image is reported before a wrong
      // root type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(root, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // viewMask is typed as plain View, so a view of any class with this id satisfies the lookup.
      View viewMask = ViewBindings.findChildViewById(root, id);
      if (viewMask == null) {
        break missingId;
      }

      return new GiftItemBinding(rootLayout, giftImage, giftTitle, tvPrice,
          viewMask);
    }
    // For example, a missing tvPrice leaves id at R.id.tvPrice, and the message ends with that
    // id's package:id/tvPrice name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
