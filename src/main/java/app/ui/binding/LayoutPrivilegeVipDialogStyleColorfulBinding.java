/*
 * Inflates the layout_privilege_vip_dialog_style_colorful layout and binds its card, fragment
 * container, close button, member type list, tab indicator, view pager and three text views.
 * Inflate runs ten child lookups in a fixed order before constructing the binding. The first
 * missing id short-circuits to a single throw that names it. The top element is not looked up but
 * cast, so it must be a ConstraintLayout for inflate to return.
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

public final class LayoutPrivilegeVipDialogStyleColorfulBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView memberTypes;

  /**
   * Tab strip type from the MagicIndicator library; it is located like any other view by its id.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * A ViewPager2, held next to the tab indicator and the member type list.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView chatAgree;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView title;

  public LayoutPrivilegeVipDialogStyleColorfulBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardView, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgClose, @NonNull RecyclerView memberTypes,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager2 viewPager,
      @NonNull TextView chatAgree, @NonNull TextView payButton, @NonNull TextView title) {
    this.root = root;
    this.cardView = cardView;
    this.fragmentContainer = fragmentContainer;
    this.imgClose = imgClose;
    this.memberTypes = memberTypes;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.chatAgree = chatAgree;
    this.payButton = payButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPrivilegeVipDialogStyleColorfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegeVipDialogStyleColorfulBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the dialog's root view itself; a non-null parent only contributes
    // layout params before the optional addView.
    View rootView = inflater.inflate(R.layout.layout_privilege_vip_dialog_style_colorful, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // passes null with false, so this line never runs from there.
      parent.addView(rootView);
    }
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because lookups stop at the first failure, only the earliest missing view is reported; if
      // both card_view and tv_title are absent, the message names card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.open_vip_rv_member_type;
      RecyclerView memberTypes = ViewBindings.findChildViewById(rootView, R.id.open_vip_rv_member_type);
      if (memberTypes == null) {
        break missingId;
      }

      id = R.id.open_vip_tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, R.id.open_vip_tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.open_vip_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.open_vip_viewpager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast sits between lookups: once the first six children are found, a root of the wrong
      // type throws ClassCastException before root_view, tv_chat_agree, tv_pay_button and tv_title
      // are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Unlike the root, which is taken above by cast, this id must be matched by a view inside
      // the layout for inflate to return.
      id = R.id.root_view;
      ConstraintLayout rootViewChild = ViewBindings.findChildViewById(rootView, R.id.root_view);
      if (rootViewChild == null) {
        break missingId;
      }

      id = R.id.tv_chat_agree;
      TextView chatAgree = ViewBindings.findChildViewById(rootView, R.id.tv_chat_agree);
      if (chatAgree == null) {
        break missingId;
      }

      id = R.id.tv_pay_button;
      TextView payButton = ViewBindings.findChildViewById(rootView, R.id.tv_pay_button);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional and three share the TextView type, so their order must match the
      // constructor exactly; swapping chatAgree and payButton would still compile but bind the
      // wrong views.
      return new LayoutPrivilegeVipDialogStyleColorfulBinding(root, cardView, fragmentContainer,
          imgClose, memberTypes, tabIndicator, viewPager, chatAgree, payButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full package:type/entry resource name, e.g. a missing close button
    // yields one ending in ":id/imgClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
