/*
 * Inflates a horizontal banner layout made of a RecyclerView and a LinearLayout for indicators,
 * and holds both as typed fields next to the ConstraintLayout root. The parent-aware inflate
 * overload inflates the layout, optionally attaches it, and then requires both children. If either
 * is missing, it throws with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHorizontalBannerWithRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewHorizontalBannerWithRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalBannerWithRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so addView is never reached and the null
    // parent is not dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalBannerWithRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_banner_with_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id tracks the current lookup. If indicator_container is present but recyclerView is not, id
    // equals R.id.recyclerView at the break, and that name goes into the message.
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.indicator_container);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ViewHorizontalBannerWithRecyclerViewBinding((ConstraintLayout) root,
          indicatorContainer, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
