/*
 * Wraps the activity_login_cellphone layout as a ViewBinding whose root is a FrameLayout holding
 * one ViewPagerCompat. Callers get an instance only through inflate, which builds the view tree,
 * looks up the pager and then exposes both views as final fields. If the pager is absent, inflate
 * throws a NullPointerException naming its id instead of returning a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obvovik.base.view.ViewPagerCompat;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CellphoneLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPagerCompat viewPager;

  /**
   * Stores both views as given; inflate is the path that guarantees they come from the same
   * inflated tree.
   */
  public CellphoneLoginBinding(@NonNull FrameLayout rootView, @NonNull ViewPagerCompat viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellphoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root without parent LayoutParams, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellphoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent while leaving
    // attachment to the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_cellphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup, skipping the return
    // below.
    missingId: {
      id = R.id.view_pager;
      ViewPagerCompat viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CellphoneLoginBinding((FrameLayout) root, viewPager);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
