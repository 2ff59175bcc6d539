/*
 * Binds the activity_select_living_in_list layout, holding its search field, its RecyclerView and
 * its cancel text. The inflate method inflates the layout, optionally adds it to a parent, and
 * finds the three children in order. It either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class SelectLivingInListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView cancelText;

  public SelectLivingInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchEdit, @NonNull RecyclerView list, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.list = list;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLivingInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLivingInListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets the binding hold the layout's own top view; the parent,
    // when given, only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_select_living_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each id is assigned before its lookup, so the exception after the block names the first of
    // etSearch, rvList or tvCancel that is missing.
    missingId: {
      id = R.id.etSearch;
      EditText searchEdit = ViewBindings.findChildViewById(root, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast last; a layout whose root is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException here.
      return new SelectLivingInListBinding((ConstraintLayout) root, searchEdit, list,
          cancelText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
