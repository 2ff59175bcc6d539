/*
 * Binds the slide card fragment layout. inflate loads it, optionally adds it to the parent, then
 * checks each required child in order and either returns a binding or throws, naming the first
 * absent id. Two children are included layouts, so their views are wrapped in nested bindings that
 * the outer binding holds. These sit alongside the swipe count progress bar, four image views and
 * the recycler view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.obvovik.app.view.progressbar.GradientProgressBar;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class SlideCardFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id default_layout, so callers reach that included
   * layout's children through it rather than through this root.
   */
  @NonNull
  public final DefaultCardBinding defaultLayout;

  @NonNull
  public final SlideCardEmptyBinding emptyLayout;

  @NonNull
  public final GradientProgressBar gpbSwipeCount;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final RecyclerView recyclerView;

  public SlideCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultCardBinding defaultLayout, @NonNull SlideCardEmptyBinding emptyLayout,
      @NonNull GradientProgressBar gpbSwipeCount, @NonNull ImageView ivDislike,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLike, @NonNull ImageView ivSignIn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.emptyLayout = emptyLayout;
    this.gpbSwipeCount = gpbSwipeCount;
    this.ivDislike = ivDislike;
    this.ivFilter = ivFilter;
    this.ivLike = ivLike;
    this.ivSignIn = ivSignIn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-supplied layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the id that was searched for, which the code
    // after the block reports.
    missingId: {
      id = R.id.default_layout;
      View defaultLayout = ViewBindings.findChildViewById(root, id);
      if (defaultLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, so anything it throws for the
      // included layout surfaces before any later id here is checked.
      DefaultCardBinding binding_defaultLayout = DefaultCardBinding.bind(defaultLayout);

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }
      SlideCardEmptyBinding binding_emptyLayout = SlideCardEmptyBinding.bind(emptyLayout);

      id = R.id.gpb_swipe_count;
      GradientProgressBar gpbSwipeCount = ViewBindings.findChildViewById(root, id);
      if (gpbSwipeCount == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(root, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(root, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(root, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(root, id);
      if (ivSignIn == null) {
        break missingId;
      }

      // The id entry is recyclerview in lowercase, while the field is recyclerView.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(root, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This id comes from another library's R class rather than the app's. The view must exist
      // for the binding to succeed, but no field keeps it.
      id = com.appsflyer.R.id.title;
      ImageView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new SlideCardFragmentBinding((ConstraintLayout) root, binding_defaultLayout,
          binding_emptyLayout, gpbSwipeCount, ivDislike, ivFilter, ivLike, ivSignIn, recyclerview);
    }
    // id is the lookup that returned null, rendered as its full resource name in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
