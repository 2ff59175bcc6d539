/*
 * Inflates the discount products layout and exposes its ConstraintLayout root with six child
 * views, among them a countdown view, a page indicator and a RecyclerView. The short inflate
 * passes no parent to the long one. The long one inflates without attaching, adds the root to
 * parent only on request, and then checks eight child ids in alphabetical order of their names. It
 * returns a binding when all are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.view.ScaleDirectCircleNavigator;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.button.TransparentButton;
import com.obvovik.app.widget.CountDownView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TransparentButton buy;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final ScaleDirectCircleNavigator indicator;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Copies each argument into its field with no checks; all views are expected to come from the
   * same inflated rootView.
   */
  public DiscountProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TransparentButton buy, @NonNull CountDownView countDownView,
      @NonNull TextView discountTitle, @NonNull ScaleDirectCircleNavigator indicator,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.buy = buy;
    this.countDownView = countDownView;
    this.discountTitle = discountTitle;
    this.indicator = indicator;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountProductsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates the activity_discount_products layout. With attach fixed to false, inflate returns
    // that layout's root instead of parent, and attaching is handled just below.
    View rootView = inflater.inflate(R.layout.activity_discount_products, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block skips the return, so the throw reports whichever id was assigned
    // last. For example, a missing indicator gives a message naming R.id.indicator.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy;
      TransparentButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScaleDirectCircleNavigator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // status and topLayout are looked up only to require that they exist; neither is stored in
      // the binding.
      id = R.id.status;
      StatusBarHeightView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new DiscountProductsBinding((ConstraintLayout) rootView, back, buy, countDownView,
          discountTitle, indicator, recyclerview);
    }
    // Turns the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
