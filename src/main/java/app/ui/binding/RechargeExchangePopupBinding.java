/*
 * Binds the recharge and exchange popup. inflate builds the layout and delegates to bind, which
 * resolves a back image, a MagicIndicator tab strip and a ViewPager2 and returns them with the
 * ConstraintLayout root. Because bind can also run on a view inflated elsewhere, both routes go
 * through the same presence checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RechargeExchangePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  public RechargeExchangePopupBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static RechargeExchangePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Looks up the back image, tab strip and view pager in order under rootView. The first null
   * lookup breaks out with id still set to that view's ID; for example, a missing viewpager
   * produces a message ending in id/viewpager. rootView must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static RechargeExchangePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new RechargeExchangePopupBinding((ConstraintLayout) rootView, ivBack, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric ID into a readable package:type/entry form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RechargeExchangePopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params, but the call returns the
    // popup's own view, which bind requires; addView attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.room_recharge_and_exchange_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
