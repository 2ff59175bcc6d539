/*
 * Inflates the item_user_home_gift_wall layout and binds its icon, count and name views. Lookups
 * run in the order iv_icon, tv_count, tv_name. The first null ends the labeled block and the
 * method throws instead of returning, so a returned binding always has all three views set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class ItemUserHomeGiftWallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  public ItemUserHomeGiftWallBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView count, @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserHomeGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; the parent, if any, only lends layout
    // params until the optional addView below.
    View rootView = inflater.inflate(R.layout.item_user_home_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out with the id of the first missing view.
    int id;
    // The order of these checks decides which id is reported: with both tv_count and tv_name
    // absent, only tv_count is named.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ItemUserHomeGiftWallBinding((ConstraintLayout) rootView, icon, count, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception lets callers skip a handler, but it means a layout lacking one of
    // these ids fails at inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
