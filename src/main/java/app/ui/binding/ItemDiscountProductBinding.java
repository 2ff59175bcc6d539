/*
 * Inflates item_discount_product and exposes its ConstraintLayout root, a plain View called
 * background, two RecyclerViews and a title TextView. inflate finds the four children in the order
 * background, describeRecyclerView, productRecyclerView, title, and builds the binding from them
 * only if all are present. Otherwise the labeled block is left early and NullPointerException
 * names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDiscountProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as View, so any view class placed under this id in the layout is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView describeRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView title;

  public ItemDiscountProductBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View background, @NonNull RecyclerView describeRecyclerView,
      @NonNull RecyclerView productRecyclerView, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.describeRecyclerView = describeRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, and parent
    // must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_discount_product, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.background;
      // This lookup has no cast, so it fails only when the id is absent, never on the view's type.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.describeRecyclerView;
      // The two RecyclerView casts throw ClassCastException if either id belongs to a view of
      // another type.
      RecyclerView describeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (describeRecyclerView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      // Unlike the other three, title's id is read from another package's R class, so the layout
      // must carry a view with that id value.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemDiscountProductBinding((ConstraintLayout) rootView, background,
          describeRecyclerView, productRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
