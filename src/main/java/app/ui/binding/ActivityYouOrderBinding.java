/*
 * Holds typed references to the views of the activity_you_order layout, so callers can reach them
 * without looking each one up by hand. An instance is normally obtained through inflate. It
 * inflates the layout, looks up each required child by id in a fixed order, and passes the views
 * it finds to the constructor. The first lookup that returns null ends the search and raises an
 * exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

public final class ActivityYouOrderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvAcceptPay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMorePay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given. The inflate path checks every one for null first, so any
   * direct caller must give the same guarantee.
   */
  public ActivityYouOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayList, @NonNull TextView tvAcceptPay, @NonNull TextView tvDesc,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvMoney, @NonNull TextView tvMorePay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPayList = rvPayList;
    this.tvAcceptPay = tvAcceptPay;
    this.tvDesc = tvDesc;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvMoney = tvMoney;
    this.tvMorePay = tvMorePay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouOrderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps root pointing at the layout's own top view, while the
    // parent still supplies layout params. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_you_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Any failed lookup breaks out of this block and skips the return. At that point id still
    // holds the id being checked, and the code after the block uses it to build the error message.
    missingId: {
      // clTop must be present or inflation fails, but it is not kept in a field.
      id = R.id.clTop;
      ConstraintLayout clTop = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.rvPayList;
      RecyclerView rvPayList = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rvPayList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Binding the toolbar with ToolbarBinding also checks that toolbar's own required children.
      // The returned binding is thrown away.
      ToolbarBinding.bind(toolbar);

      id = R.id.tvAcceptPay;
      TextView tvAcceptPay = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvAcceptPay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney;
      TextView tvDiscountMoney = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMorePay;
      TextView tvMorePay = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvMorePay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityYouOrderBinding((LinearLayout) root, rvPayList, tvAcceptPay, tvDesc,
          tvDiscountMoney, tvMoney, tvMorePay, tvTitle);
    }
    // getResourceName returns the name in package:type/entry form, so the message points to the
    // exact view that was absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
