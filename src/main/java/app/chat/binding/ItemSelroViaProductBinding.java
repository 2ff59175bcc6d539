/*
 * Holds typed references to the views of a product item layout: a root ConstraintLayout, two
 * ImageViews and four TextViews. There is no separate bind step; the three-argument inflate both
 * inflates the layout and looks up each child by id. It throws with the resource name of the first
 * id not found.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.chat.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSelroViaProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvValue;

  public ItemSelroViaProductBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvValue) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the overload below.
   */
  @NonNull
  public static ItemSelroViaProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelroViaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added to parent by hand only when requested, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_privacy_media_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the id of the lookup in progress, so a break leaves the missing view's id
    // here for the message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // tv_title is required for inflate to succeed, but its view is not stored in the binding.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvValue == null) {
        break missingId;
      }

      // The inflated root is cast to ConstraintLayout, so any other root type throws
      // ClassCastException here.
      return new ItemSelroViaProductBinding((ConstraintLayout) root, ivBg, ivIcon,
          tvPriceUnit, tvProductName, tvProductPrice, tvValue);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
