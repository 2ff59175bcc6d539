/*
 * Gives typed, non-null references to the views of the activity_voice_room_share_users layout. The
 * one-argument inflate passes a null parent and false to the three-argument inflate. That method
 * inflates the layout, attaches it if asked, and looks up each required child by ID in a fixed
 * order. If all are found it builds the binding; otherwise the first missing ID ends the call with
 * a NullPointerException that names it. Fields are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LantaRenShareUsersBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; inflate casts the root to
   * LinearLayout, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Receives views that inflate has already found, so every field is non-null once built.
   */
  public LantaRenShareUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llSelectAll, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvSend, @NonNull View view1, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.tabLayout = tabLayout;
    this.tvSend = tvSend;
    this.view1 = view1;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LantaRenShareUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy: with no parent, no layout params come from a container and
    // nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LantaRenShareUsersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the steps are the same for both flag values; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_voice_room_share_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(root, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(root, id);
      if (llSelectAll == null) {
        break missingId;
      }

      // rlController must exist but is not stored; its absence still aborts inflation.
      id = R.id.rlController;
      RelativeLayout rlController = ViewBindings.findChildViewById(root, id);
      if (rlController == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      // tvSelectAll is likewise checked for presence only and not kept in a field.
      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(root, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(root, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(root, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(root, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new LantaRenShareUsersBinding((LinearLayout) root, ivSelectAll, llSelectAll,
          tabLayout, tvSend, view1, viewpager2);
    }
    // Reached only through a break, and turns the numeric ID into its resource name for the
    // exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
