/*
 * Inflates the item_buy_ppv_count_menu layout and holds its root ConstraintLayout plus seven named
 * children in final fields that never change after construction. A caller uses one of the two
 * static inflate methods. Each one inflates the layout, attaches it to a parent if asked, and
 * looks up every child by id. It then either builds the binding or throws, naming the first child
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

public final class BuyPpvCountMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEaPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vBorder;

  @NonNull
  public final TextView vHeader;

  public BuyPpvCountMenuBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llItem,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvEaPrice,
      @NonNull TextView tvPrice, @NonNull View vBorder, @NonNull TextView vHeader) {
    this.root = root;
    this.llItem = llItem;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvEaPrice = tvEaPrice;
    this.tvPrice = tvPrice;
    this.vBorder = vBorder;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static BuyPpvCountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPpvCountMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent,
    // so root is always this layout's top view. Passing parent still lets its layout parameters
    // apply, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_buy_ppv_count_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ea_price;
      TextView tvEaPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvEaPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_border;
      // No cast here, so a view of any class with id v_border is accepted. Each other child must
      // match its declared class, or the cast throws ClassCastException.
      View vBorder = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.v_header;
      TextView vHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (vHeader == null) {
        break missingId;
      }

      return new BuyPpvCountMenuBinding((ConstraintLayout) root, llItem, tvCount, tvDesc,
          tvEaPrice, tvPrice, vBorder, vHeader);
    }
    // id still holds the last id tried, which is the missing one. For example, if ll_item and
    // tv_count are found but tv_desc is not, the break leaves id at R.id.tv_desc, and its full
    // resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
