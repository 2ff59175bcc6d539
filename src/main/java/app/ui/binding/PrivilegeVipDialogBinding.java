/*
 * Inflates the VIP privilege dialog layout and collects ten of its child views into one immutable
 * holder alongside the root. The short inflate passes no parent and no attach. The long one
 * inflates, optionally attaches, then resolves each child id in a fixed order, stopping at the
 * first absent view. A successful run returns from inside the labeled block, so reaching the code
 * after it means some id was missing, and id holds that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** View binding for {@code layout_privilege_vip_dialog_style_heyo_blue}. */
public final class PrivilegeVipDialogBinding implements ViewBinding {
  /**
   * The inflated view itself, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final CardView card;

  @NonNull public final FrameLayout container;

  @NonNull public final ImageView close;

  @NonNull public final RecyclerView memberList;

  @NonNull public final MagicIndicator tabIndicator;

  @NonNull public final ViewPager2 viewPager;

  @NonNull public final TextView chatAgree;

  @NonNull public final TextView discountCountdown;

  @NonNull public final TextView payButton;

  @NonNull public final TextView title;

  public PrivilegeVipDialogBinding(
      @NonNull ConstraintLayout root,
      @NonNull CardView card,
      @NonNull FrameLayout container,
      @NonNull ImageView close,
      @NonNull RecyclerView memberList,
      @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager,
      @NonNull TextView chatAgree,
      @NonNull TextView discountCountdown,
      @NonNull TextView payButton,
      @NonNull TextView title) {
    this.root = root;
    this.card = card;
    this.container = container;
    this.close = close;
    this.memberList = memberList;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.chatAgree = chatAgree;
    this.discountCountdown = discountCountdown;
    this.payButton = payButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PrivilegeVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeVipDialogBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent; a non-null parent still sets its layout params.
    View view =
        inflater.inflate(R.layout.layout_privilege_vip_dialog_style_heyo_blue, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes false, so it never
    // reaches addView with a null parent.
    if (attachToParent) {
      parent.addView(view);
    }
    // Updated before every lookup so the exception after the block can name whichever id failed;
    // for example, if tv_pay_button is absent, id still equals R.id.tv_pay_button when the break
    // lands.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId:
    {
      // Each lookup searches the children of the inflated root, not the root itself, and the cast
      // throws ClassCastException if the layout puts a different widget type under the id.
      id = R.id.card_view;
      CardView card = (CardView) ViewBindings.findChildViewById(view, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open_vip_rv_member_type;
      RecyclerView memberList = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.open_vip_tab_indicator;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.open_vip_viewpager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast does no lookup, so its place in the sequence does not change which id is
      // reported.
      ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.root_view;
      ConstraintLayout rootView2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_agree;
      TextView chatAgree = (TextView) ViewBindings.findChildViewById(view, id);
      if (chatAgree == null) {
        break missingId;
      }

      id = R.id.tv_discount_countdown;
      TextView discountCountdown = (TextView) ViewBindings.findChildViewById(view, id);
      if (discountCountdown == null) {
        break missingId;
      }

      id = R.id.tv_pay_button;
      TextView payButton = (TextView) ViewBindings.findChildViewById(view, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded; argument order must match the
      // constructor's parameter order, since several share the TextView type and would swap
      // silently.
      return new PrivilegeVipDialogBinding(
          root,
          card,
          container,
          close,
          memberList,
          tabIndicator,
          viewPager,
          chatAgree,
          discountCountdown,
          payButton,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
