/*
 * Inflates the privacy media wrapper layout and binds its indicator, divider and pager under the
 * ConstraintLayout root. The inflate without a parent delegates to the full one. The full one
 * resolves three child ids in order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding for {@code fragment_privacy_media_wrapper}. */
public final class SelroViaWrapperBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final MagicIndicator indicator;

  /**
   * Kept as a plain View, so any widget type under v_indicator_divider is accepted without a cast.
   */
  @NonNull public final View divider;

  @NonNull public final ViewPager2 pager;

  public SelroViaWrapperBinding(
      @NonNull ConstraintLayout root,
      @NonNull MagicIndicator indicator,
      @NonNull View divider,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.indicator = indicator;
    this.divider = divider;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SelroViaWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelroViaWrapperBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view, not parent, comes back; parent, if given, only
    // supplies layout params.
    View view = inflater.inflate(R.layout.fragment_privacy_media_wrapper, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(view);
    }
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId:
    {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.v_indicator_divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a missing child is
      // reported before any ClassCastException on the root.
      return new SelroViaWrapperBinding((ConstraintLayout) view, indicator, divider, pager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
