/*
 * Gives typed access to the common recycler-view fragment layout: its ConstraintLayout root and
 * its MaxHeightRecyclerView. Both inflate overloads follow one path. They inflate the layout
 * detached, optionally add it to the parent, then look up the recycler view by id and either build
 * the binding or throw a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.obvovik.app.view.recyclerview.MaxHeightRecyclerView;
import com.obvovik.heyo.R;

public final class FragmentCommonRecycleviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  public FragmentCommonRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent for layout params, while
    // the call still returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_common_recycleview, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here; the one-argument
      // overload avoids this by passing false.
      parent.addView(root);
    }
    // On a missing view, id names it for the error below.
    int id;
    // A break skips the constructor, so the code after this block runs only when a lookup returned
    // null.
    missingId: {
      id = R.id.recyclerview;
      MaxHeightRecyclerView recyclerView =
          (MaxHeightRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentCommonRecycleviewBinding((ConstraintLayout) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
