/*
 * Inflates the item_discount_product_child_describe layout and returns typed references to its
 * title and subtitle text views. Both inflate overloads end in one lookup pass, which checks each
 * required child in a fixed order and then either builds the binding or throws, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ItemDiscountProductChildDescribeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemDiscountProductChildDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountProductChildDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountProductChildDescribeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params; attaching by hand below keeps that root as the
    // value used for the binding.
    View rootView = inflater.inflate(R.layout.item_discount_product_child_describe, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload passes null with
      // false, so this branch never runs from there.
      parent.addView(rootView);
    }
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves this labeled block with id already set to the missing view's id,
    // so one throw site serves all three checks.
    missingId: {
      id = R.id.ivDescribe;
      ImageView ivDescribe = ViewBindings.findChildViewById(rootView, R.id.ivDescribe);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a different root type
      // fails here with a ClassCastException, not the missing-view message.
      return new ItemDiscountProductChildDescribeBinding((RelativeLayout) rootView, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
