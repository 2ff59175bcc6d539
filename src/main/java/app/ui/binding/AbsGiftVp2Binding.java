/*
 * Binds the layout_abs_gift_vp2 layout to typed fields: its ConstraintLayout root, a LinearLayout,
 * a MagicIndicator and a ViewPager. The one-argument inflate passes a null parent and no attaching
 * to the three-argument inflate. That method inflates the layout, optionally adds it to parent,
 * then looks up each required child by id in a fixed order. The first null lookup ends the chain
 * with a NullPointerException naming that id; otherwise the constructor stores the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.view.NestedScrollableHost;
import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AbsGiftVp2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  public AbsGiftVp2Binding(@NonNull ConstraintLayout root, @NonNull LinearLayout container,
      @NonNull MagicIndicator indicator, @NonNull ViewPager pager) {
    this.root = root;
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AbsGiftVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsGiftVp2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view; attaching, if asked, is done by hand just below. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View rootView = inflater.inflate(R.layout.layout_abs_gift_vp2, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first missing view;
    // e.g. if magic_indicator is absent, id is R.id.magic_indicator when the throw runs.
    missingId: {
      id = R.id.empty;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      // This view must be present for a binding to be returned, although the constructor takes no
      // argument for it.
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AbsGiftVp2Binding((ConstraintLayout) rootView, container, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
