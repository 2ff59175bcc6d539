/*
 * Inflates the conversation list fragment layout and exposes its root LinearLayout, tab indicator
 * and view pager as typed fields. The ID lookups run directly inside inflate. It either returns a
 * fully filled instance or throws an exception naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;

public final class AmoConversationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view whose ID is tabLayout.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  public AmoConversationListBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AmoConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmoConversationListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // left to addView so it happens only when requested.
    View root = inflater.inflate(R.layout.fragment_amo_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) root;
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tabLayout;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(root, R.id.tabLayout);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new AmoConversationListBinding(rootLayout, tabIndicator, viewPager);
    }
    // getResourceName yields the package:id/entry form, so a missing pager ends the message with
    // id/viewPager.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
