/*
 * Holds typed references to the views of the amo_privilege_opne_vip_dialog layout that callers
 * work with: the card, three frame containers, the close image, the pay text, the list, the tab
 * indicator, the pager and several labels. Construction goes through inflate, which inflates the
 * layout, optionally attaches it, and resolves thirteen children by ID in a fixed order. The first
 * one that is absent aborts the whole binding with an exception naming it. Once built, every field
 * is final and non-null, so callers can use them directly without checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OpenVipDialogBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns it, and it is the view that gets attached to a
   * parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flPayChatVip;

  @NonNull
  public final FrameLayout flPayWhoLikesMe;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView openVipButtonPay;

  @NonNull
  public final RecyclerView openVipMemberTypes;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Unlike root, this is a descendant found through the root_view ID, so it is a separate view
   * from the top-level one even though the names are alike.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView chatAgreeText;

  @NonNull
  public final TextView payChatVipText;

  @NonNull
  public final TextView payWhoLikesMeVipText;

  public OpenVipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout flPayChatVip,
      @NonNull FrameLayout flPayWhoLikesMe, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgClose, @NonNull TextView openVipButtonPay,
      @NonNull RecyclerView openVipMemberTypes, @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView chatAgreeText, @NonNull TextView payChatVipText,
      @NonNull TextView payWhoLikesMeVipText) {
    this.root = rootView;
    this.cardView = cardView;
    this.flPayChatVip = flPayChatVip;
    this.flPayWhoLikesMe = flPayWhoLikesMe;
    this.fragmentContainer = fragmentContainer;
    this.imgClose = imgClose;
    this.openVipButtonPay = openVipButtonPay;
    this.openVipMemberTypes = openVipMemberTypes;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.chatAgreeText = chatAgreeText;
    this.payChatVipText = payChatVipText;
    this.payWhoLikesMeVipText = payWhoLikesMeVipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static OpenVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and never reaches the addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attaching happens on
    // the next lines when requested.
    View root = inflater.inflate(R.layout.amo_privilege_opne_vip_dialog, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every lookup first writes its ID into id, so breaking out leaves id holding the ID of the
    // first missing view for the error below.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; every check below relies on that null.
      CardView cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.flPayChatVip;
      FrameLayout flPayChatVip = ViewBindings.findChildViewById(root, id);
      if (flPayChatVip == null) {
        break missingId;
      }
      id = R.id.flPayWhoLikesMe;
      FrameLayout flPayWhoLikesMe = ViewBindings.findChildViewById(root, id);
      if (flPayWhoLikesMe == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.open_vip_button_pay;
      TextView openVipButtonPay = ViewBindings.findChildViewById(root, id);
      if (openVipButtonPay == null) {
        break missingId;
      }
      id = R.id.open_vip_rv_member_type;
      RecyclerView openVipMemberTypes = ViewBindings.findChildViewById(root, id);
      if (openVipMemberTypes == null) {
        break missingId;
      }
      id = R.id.open_vip_tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(root, id);
      if (tabIndicator == null) {
        break missingId;
      }
      id = R.id.open_vip_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }
      // The top-level view is cast here rather than looked up, and the cast throws
      // ClassCastException unless the layout's top element is a ConstraintLayout.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.root_view;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(root, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.tv_chat_agree;
      TextView chatAgreeText = ViewBindings.findChildViewById(root, id);
      if (chatAgreeText == null) {
        break missingId;
      }
      id = R.id.tvPayChatVip;
      TextView payChatVipText = ViewBindings.findChildViewById(root, id);
      if (payChatVipText == null) {
        break missingId;
      }
      id = R.id.tvPayWhoLikesMeVip;
      TextView payWhoLikesMeVipText = ViewBindings.findChildViewById(root, id);
      if (payWhoLikesMeVipText == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups succeed. rootView and rootLayout are passed as two
      // distinct views.
      return new OpenVipDialogBinding(rootView, cardView, flPayChatVip,
          flPayWhoLikesMe, fragmentContainer, imgClose, openVipButtonPay,
          openVipMemberTypes, tabIndicator, viewPager, rootLayout, chatAgreeText,
          payChatVipText, payWhoLikesMeVipText);
    }
    // Example: if the first eight views are found but open_vip_viewpager is absent, id still holds
    // R.id.open_vip_viewpager, and getResourceName turns it into the full package:type/entry name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
