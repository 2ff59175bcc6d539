/*
 * Inflates the activity_payermax_pay layout and exposes its ConstraintLayout root and four text
 * views as fields. Both inflate overloads end in the three-argument one. It inflates the layout,
 * optionally adds the root to the parent, then checks seven child IDs in a fixed order before
 * building the binding. The image, recycler and toolbar children must exist, but none of them is
 * kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class PayermaxPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMorePay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  public PayermaxPayBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvMorePay, @NonNull TextView tvPay, @NonNull TextView tvPrice) {
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvMorePay = tvMorePay;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PayermaxPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached, so
    // the caller must add getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayermaxPayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the root view itself is returned rather than
    // the parent; parent only supplies layout params here. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View rootView = inflater.inflate(R.layout.activity_payermax_pay, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgPayerMax;
      ImageView imgPayerMax = ViewBindings.findChildViewById(rootView, id);
      if (imgPayerMax == null) {
        break missingId;
      }

      id = R.id.rvPayMethod;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is also passed to ToolbarBinding.bind, but this binding keeps no toolbar
      // field.
      ToolbarBinding.bind(toolbar);

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMorePay;
      TextView tvMorePay = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PayermaxPayBinding((ConstraintLayout) rootView, tvDesc, tvMorePay, tvPay, tvPrice);
    }
    // Reached only through break, with id holding the ID whose lookup failed. getResourceName
    // gives it in package:id/entry form, so a missing tvPay yields a message ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
