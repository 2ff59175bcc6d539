/*
 * Inflates the item_horizontal_banner_image_view layout and holds its ConstraintLayout root and
 * the single SimpleDraweeView found by iv_banner_image. If that image view is missing, inflate
 * throws a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalBannerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView ivBannerImage;

  public HorizontalBannerImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SimpleDraweeView ivBannerImage) {
    this.rootLayout = rootLayout;
    this.ivBannerImage = ivBannerImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HorizontalBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so rootView is the layout root; attaching, if asked,
    // happens just after and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.item_horizontal_banner_image_view, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // With one required view, the block either returns the binding or breaks once, leaving id at
    // iv_banner_image for the message.
    missingId: {
      id = R.id.iv_banner_image;
      SimpleDraweeView ivBannerImage =
          (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      return new HorizontalBannerImageBinding((ConstraintLayout) rootView, ivBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
