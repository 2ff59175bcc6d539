/*
 * Wraps the inflated gift_normal_fragment layout as a ViewBinding whose root is a
 * ConstraintLayout. It exposes a MagicIndicator tab strip and a ViewPager. inflate looks up four
 * child IDs in order, and two of them only confirm that the progress views exist. It returns the
 * binding only when all four are found and otherwise throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GiftNormalFragmentBinding
    implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  public GiftNormalFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GiftNormalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the parent must be non-null
    // for addView below to succeed.
    View root = inflater.inflate(R.layout.gift_normal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The progress container is required even though no field keeps it: if it is missing, the
      // binding is not built.
      id = R.id.flProgress;
      FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(root, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The same presence rule holds for the progress bar, and since it is checked before
      // view_pager, its absence is the one reported even if view_pager is missing too.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only the tab strip and the pager are kept. The root must actually be a ConstraintLayout or
      // this cast throws a ClassCastException.
      return new GiftNormalFragmentBinding((ConstraintLayout) root, magicIndicator, viewPager);
    }
    // getResourceName turns the last assigned ID into its package:type/entry form. A missing
    // magic_indicator, for example, yields a message ending in id/magic_indicator.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
