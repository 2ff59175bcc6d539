/*
 * Inflates the mine_fragment layout and gathers its named child views into one immutable holder
 * whose public fields give typed access to them, with getRoot returning the ConstraintLayout root.
 * The three-argument inflate does the work: it inflates, optionally attaches to the parent, then
 * looks up each required child in a fixed order. It wraps the discountProduct subtree in its own
 * DiscountProductBinding. A missing child stops the lookup and raises a NullPointerException
 * naming that child's resource, so a binding returned by inflate has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.app.view.recyclerview.HorizontalBanner;
import com.obvovik.app.view.textview.MarqueeTextView;
import com.obvovik.heyo.R;
import binding.DiscountProductBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Instances built by inflate have every field resolved, while the public constructor copies
 * whatever it is given without checks.
 */
public final class MineFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalBanner banner;

  /**
   * Held as a plain View, as is withdrawTips, so callers get no widget-specific API for it without
   * a cast.
   */
  @NonNull
  public final View beautyTips;

  @NonNull
  public final ConstraintLayout clVipPrivilege;

  /**
   * Holds a nested binding built from the discountProduct child view rather than the view itself.
   */
  @NonNull
  public final DiscountProductBinding discountProduct;

  /**
   * Despite the prefix, this is a ConstraintLayout, and imgEdit is a LinearLayout; the field types
   * follow the layout, not the name prefixes.
   */
  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final FrameLayout flMarquee;

  @NonNull
  public final UserAvatarDraweeView imgAvatar;

  @NonNull
  public final ImageView imgBackpack;

  @NonNull
  public final LinearLayout imgEdit;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final TextView invitePup;

  @NonNull
  public final ImageView ivGetStarted;

  @NonNull
  public final ImageView ivGuildLevel;

  @NonNull
  public final ImageView ivRecruitInviteGift;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyState;

  @NonNull
  public final View withdrawTips;

  /**
   * Stores each reference as given without null checks; the non-null guarantee comes from inflate,
   * which only calls this after every lookup succeeded.
   */
  public MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull HorizontalBanner banner,
      @NonNull View beautyTips, @NonNull ConstraintLayout clVipPrivilege,
      @NonNull DiscountProductBinding discountProduct, @NonNull ConstraintLayout flBanner,
      @NonNull FrameLayout flMarquee, @NonNull UserAvatarDraweeView imgAvatar,
      @NonNull ImageView imgBackpack, @NonNull LinearLayout imgEdit, @NonNull ImageView imgSet,
      @NonNull ImageView imgVerify, @NonNull ImageView imgWallet, @NonNull TextView invitePup,
      @NonNull ImageView ivGetStarted, @NonNull ImageView ivGuildLevel,
      @NonNull ImageView ivRecruitInviteGift, @NonNull ImageView ivSignIn,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPrivilege, @NonNull TextView tvDesc,
      @NonNull MarqueeTextView tvMarquee, @NonNull TextView tvNickname, @NonNull TextView tvSet,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifyState, @NonNull View withdrawTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.beautyTips = beautyTips;
    this.clVipPrivilege = clVipPrivilege;
    this.discountProduct = discountProduct;
    this.flBanner = flBanner;
    this.flMarquee = flMarquee;
    this.imgAvatar = imgAvatar;
    this.imgBackpack = imgBackpack;
    this.imgEdit = imgEdit;
    this.imgSet = imgSet;
    this.imgVerify = imgVerify;
    this.imgWallet = imgWallet;
    this.invitePup = invitePup;
    this.ivGetStarted = ivGetStarted;
    this.ivGuildLevel = ivGuildLevel;
    this.ivRecruitInviteGift = ivRecruitInviteGift;
    this.ivSignIn = ivSignIn;
    this.rvList = rvList;
    this.rvPrivilege = rvPrivilege;
    this.tvDesc = tvDesc;
    this.tvMarquee = tvMarquee;
    this.tvNickname = tvNickname;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
    this.tvVerifyState = tvVerifyState;
    this.withdrawTips = withdrawTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it, while attaching is
    // left to the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child below is required; the first missing one ends in the exception after the block.
    int id;
    // The labeled block lets each failed lookup leave through break instead of deeply nested ifs.
    // id is assigned just before its lookup, so after a break it names the child that was missing.
    // Example: if banner and beautyTips are found but clVipPrivilege is not, id holds
    // R.id.clVipPrivilege when control reaches the exception below.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under root, not root itself, and yields null when
      // none carries the ID, which is the only case that takes the break.
      HorizontalBanner banner = ViewBindings.findChildViewById(root, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.beautyTips;
      View beautyTips = ViewBindings.findChildViewById(root, R.id.beautyTips);
      if (beautyTips == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups. A root that is not a ConstraintLayout
      // therefore surfaces as a ClassCastException rather than a missing-view error, and only once
      // banner and beautyTips were found.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.clVipPrivilege;
      ConstraintLayout clVipPrivilege = ViewBindings.findChildViewById(root, R.id.clVipPrivilege);
      if (clVipPrivilege == null) {
        break missingId;
      }

      id = R.id.discountProduct;
      // Looked up as a plain View first so its absence takes the same break path as the others
      // before it is wrapped.
      View discountProduct = ViewBindings.findChildViewById(root, R.id.discountProduct);
      if (discountProduct == null) {
        break missingId;
      }
      // Only the nested binding goes into the result; the raw discountProduct view is reachable
      // through it rather than through a field of its own.
      DiscountProductBinding discountProductBinding = DiscountProductBinding.bind(discountProduct);

      id = R.id.flBanner;
      ConstraintLayout flBanner = ViewBindings.findChildViewById(root, R.id.flBanner);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.fl_marquee;
      // The resource ID keeps its underscore form while the field is camelCase. The error message
      // uses the resource name, so a missing fl_marquee is reported under that name, not
      // flMarquee.
      FrameLayout flMarquee = ViewBindings.findChildViewById(root, R.id.fl_marquee);
      if (flMarquee == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      UserAvatarDraweeView imgAvatar = ViewBindings.findChildViewById(root, R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackpack;
      ImageView imgBackpack = ViewBindings.findChildViewById(root, R.id.imgBackpack);
      if (imgBackpack == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(root, R.id.imgBanner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      LinearLayout imgEdit = ViewBindings.findChildViewById(root, R.id.imgEdit);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgSet;
      ImageView imgSet = ViewBindings.findChildViewById(root, R.id.imgSet);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.imgVerify;
      ImageView imgVerify = ViewBindings.findChildViewById(root, R.id.imgVerify);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(root, R.id.imgWallet);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.invite_pup;
      TextView invitePup = ViewBindings.findChildViewById(root, R.id.invite_pup);
      if (invitePup == null) {
        break missingId;
      }

      id = R.id.ivGetStarted;
      ImageView ivGetStarted = ViewBindings.findChildViewById(root, R.id.ivGetStarted);
      if (ivGetStarted == null) {
        break missingId;
      }

      id = R.id.iv_guild_level;
      ImageView ivGuildLevel = ViewBindings.findChildViewById(root, R.id.iv_guild_level);
      if (ivGuildLevel == null) {
        break missingId;
      }

      id = R.id.iv_recruit_invite_gift;
      ImageView ivRecruitInviteGift = ViewBindings.findChildViewById(root, R.id.iv_recruit_invite_gift);
      if (ivRecruitInviteGift == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(root, R.id.iv_sign_in);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.rvList;
      // rvList and rvPrivilege are both RecyclerViews found by distinct IDs. Swapping these IDs in
      // the layout would still pass every check here, but would hand each field the other list.
      RecyclerView rvList = ViewBindings.findChildViewById(root, R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(root, R.id.rvPrivilege);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.state_view;
      StatusBarHeightView stateView = ViewBindings.findChildViewById(root, R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(root, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoldVip;
      TextView tvGoldVip = ViewBindings.findChildViewById(root, R.id.tvGoldVip);
      if (tvGoldVip == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(root, R.id.tv_marquee);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(root, R.id.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(root, R.id.tvSet);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyState;
      TextView tvVerifyState = ViewBindings.findChildViewById(root, R.id.tvVerifyState);
      if (tvVerifyState == null) {
        break missingId;
      }

      id = R.id.whatYouGet;
      TextView whatYouGet = ViewBindings.findChildViewById(root, R.id.whatYouGet);
      if (whatYouGet == null) {
        break missingId;
      }

      id = R.id.withdrawTips;
      View withdrawTips = ViewBindings.findChildViewById(root, R.id.withdrawTips);
      if (withdrawTips == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out, so every argument passed here is non-null.
      // The argument order must match the constructor's parameter order, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new MineFragmentBinding(rootLayout, banner, beautyTips,
          clVipPrivilege, discountProductBinding, flBanner, flMarquee, imgAvatar, imgBackpack,
          imgEdit, imgSet, imgVerify, imgWallet, invitePup, ivGetStarted, ivGuildLevel,
          ivRecruitInviteGift, ivSignIn, rvList, rvPrivilege, tvDesc, tvMarquee, tvNickname, tvSet,
          tvTitle, tvVerifyState, withdrawTips);
    }
    // getResourceName turns the numeric ID left by the break into its full package:type/entry
    // resource name, so the message identifies the layout child by name rather than by number.
    String missingId = root.getResources().getResourceName(id);
    // The NullPointerException signals a mismatch between layout and binding, not a failed
    // dereference. Callers see it from inflate itself, before any field could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
