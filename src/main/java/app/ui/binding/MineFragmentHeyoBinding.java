/*
 * Inflates the profile tab layout, checks that each child view it expects is present, and returns
 * a binding whose final fields hold the found views, including a nested DiscountProductBinding for
 * the block under the discountProduct id. Construction goes through the three-argument inflate,
 * which looks children up one by one in a fixed order and stops at the first missing one. That
 * child's resource name goes into a NullPointerException. The constructor only copies its
 * arguments. getRoot hands back the ConstraintLayout that every other field was found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.heyo.R;
import binding.DiscountProductBinding;

/**
 * Every field is public and final, so callers read views directly and the references cannot change
 * after construction.
 */
public final class MineFragmentHeyoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View beautyTips;

  @NonNull
  public final CardView cvGoldNormalBuy;

  @NonNull
  public final CardView cvLikes;

  @NonNull
  public final DiscountProductBinding discountProductBinding;

  @NonNull
  public final Group groupGoldNormal;

  @NonNull
  public final Group groupGoldVip;

  @NonNull
  public final UserAvatarDraweeView imgAvatar;

  @NonNull
  public final ImageView imgBackpack;

  @NonNull
  public final LinearLayout imgEdit;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final TextView invitePup;

  @NonNull
  public final ImageView ivGoldNormalIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ImageView ivWeekDiscount;

  @NonNull
  public final ImageView ivWhoLike;

  @NonNull
  public final RecyclerView rvGoldVip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvGetHeyoDiscountGold;

  @NonNull
  public final TextView tvGetHeyoGold;

  @NonNull
  public final TextView tvGoldNormalHint;

  @NonNull
  public final TextView tvGoldNormalLikes;

  @NonNull
  public final TextView tvGoldVipTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvProfileScore;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVieEndTime;

  @NonNull
  public final View withdrawTips;

  public MineFragmentHeyoBinding(@NonNull ConstraintLayout rootView, @NonNull View beautyTips,
      @NonNull CardView cvGoldNormalBuy, @NonNull CardView cvLikes,
      @NonNull DiscountProductBinding discountProductBinding, @NonNull Group groupGoldNormal,
      @NonNull Group groupGoldVip, @NonNull UserAvatarDraweeView imgAvatar,
      @NonNull ImageView imgBackpack, @NonNull LinearLayout imgEdit, @NonNull ImageView imgWallet,
      @NonNull TextView invitePup, @NonNull ImageView ivGoldNormalIcon, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSex, @NonNull ImageView ivSignIn, @NonNull ImageView ivWeekDiscount,
      @NonNull ImageView ivWhoLike, @NonNull RecyclerView rvGoldVip, @NonNull TextView tvEdit,
      @NonNull TextView tvFeedBack, @NonNull TextView tvGetHeyoDiscountGold,
      @NonNull TextView tvGetHeyoGold, @NonNull TextView tvGoldNormalHint,
      @NonNull TextView tvGoldNormalLikes, @NonNull TextView tvGoldVipTime,
      @NonNull TextView tvNickname, @NonNull TextView tvNotification,
      @NonNull TextView tvProfileScore, @NonNull TextView tvSet,
      @NonNull TextView tvVersion, @NonNull TextView tvVieEndTime, @NonNull View withdrawTips) {
    this.rootView = rootView;
    this.beautyTips = beautyTips;
    this.cvGoldNormalBuy = cvGoldNormalBuy;
    this.cvLikes = cvLikes;
    this.discountProductBinding = discountProductBinding;
    this.groupGoldNormal = groupGoldNormal;
    this.groupGoldVip = groupGoldVip;
    this.imgAvatar = imgAvatar;
    this.imgBackpack = imgBackpack;
    this.imgEdit = imgEdit;
    this.imgWallet = imgWallet;
    this.invitePup = invitePup;
    this.ivGoldNormalIcon = ivGoldNormalIcon;
    this.ivLogo = ivLogo;
    this.ivSex = ivSex;
    this.ivSignIn = ivSignIn;
    this.ivWeekDiscount = ivWeekDiscount;
    this.ivWhoLike = ivWhoLike;
    this.rvGoldVip = rvGoldVip;
    this.tvEdit = tvEdit;
    this.tvFeedBack = tvFeedBack;
    this.tvGetHeyoDiscountGold = tvGetHeyoDiscountGold;
    this.tvGetHeyoGold = tvGetHeyoGold;
    this.tvGoldNormalHint = tvGoldNormalHint;
    this.tvGoldNormalLikes = tvGoldNormalLikes;
    this.tvGoldVipTime = tvGoldVipTime;
    this.tvNickname = tvNickname;
    this.tvNotification = tvNotification;
    this.tvProfileScore = tvProfileScore;
    this.tvSet = tvSet;
    this.tvVersion = tvVersion;
    this.tvVieEndTime = tvVieEndTime;
    this.withdrawTips = withdrawTips;
  }

  @NonNull
  public static MineFragmentHeyoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_* attributes are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Returns only when every child looked up below exists; each call inflates a fresh view tree, so
   * two calls give two unrelated bindings.
   */
  @NonNull
  public static MineFragmentHeyoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added by hand, and a
    // null parent then makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.mine_fragment_heyo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each required child is looked up in turn; the first missing one leaves with its id set.
    missingId: {
      // For example, if beautyTips is found but cv_gold_normal_buy is not, id still holds
      // R.id.cv_gold_normal_buy when the block is left, and later children such as tv_edit are
      // never searched.
      id = R.id.beautyTips;
      View beautyTips = ViewBindings.findChildViewById(root, id);
      if (beautyTips == null) {
        break missingId;
      }

      id = R.id.cv_gold_normal_buy;
      // The generic result type is inferred from this variable, so a child with this id that is
      // not a CardView fails with a ClassCastException rather than returning null.
      CardView cvGoldNormalBuy = ViewBindings.findChildViewById(root, id);
      if (cvGoldNormalBuy == null) {
        break missingId;
      }

      id = R.id.cv_gold_vip_buy;
      CardView cvGoldVipBuy = ViewBindings.findChildViewById(root, id);
      if (cvGoldVipBuy == null) {
        break missingId;
      }

      id = R.id.cv_likes;
      CardView cvLikes = ViewBindings.findChildViewById(root, id);
      if (cvLikes == null) {
        break missingId;
      }

      id = R.id.discountProduct;
      View discountProduct = ViewBindings.findChildViewById(root, id);
      if (discountProduct == null) {
        break missingId;
      }
      // bind is reached only after the null check above, so it always receives a non-null view.
      DiscountProductBinding discountProductBinding = DiscountProductBinding.bind(discountProduct);

      id = R.id.group_gold_normal;
      // A ConstraintLayout Group changes the visibility of the views it references together; it is
      // looked up like any other child.
      Group groupGoldNormal = ViewBindings.findChildViewById(root, id);
      if (groupGoldNormal == null) {
        break missingId;
      }

      id = R.id.group_gold_vip;
      Group groupGoldVip = ViewBindings.findChildViewById(root, id);
      if (groupGoldVip == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      // The id must belong to a UserAvatarDraweeView or a subclass, otherwise the assignment
      // throws a ClassCastException.
      UserAvatarDraweeView imgAvatar = ViewBindings.findChildViewById(root, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackpack;
      ImageView imgBackpack = ViewBindings.findChildViewById(root, id);
      if (imgBackpack == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      LinearLayout imgEdit = ViewBindings.findChildViewById(root, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      View imgTitle = ViewBindings.findChildViewById(root, id);
      if (imgTitle == null) {
        break missingId;
      }
      IncludeMeTitleBinding.bind(imgTitle);

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(root, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.invite_pup;
      TextView invitePup = ViewBindings.findChildViewById(root, id);
      if (invitePup == null) {
        break missingId;
      }

      id = R.id.iv_gold_normal_icon;
      ImageView ivGoldNormalIcon = ViewBindings.findChildViewById(root, id);
      if (ivGoldNormalIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(root, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(root, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = ViewBindings.findChildViewById(root, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.iv_week_discount;
      ImageView ivWeekDiscount = ViewBindings.findChildViewById(root, id);
      if (ivWeekDiscount == null) {
        break missingId;
      }

      id = R.id.iv_who_like;
      ImageView ivWhoLike = ViewBindings.findChildViewById(root, id);
      if (ivWhoLike == null) {
        break missingId;
      }

      id = R.id.rv_gold_vip;
      // The RecyclerView is only found here; it shows no items until a layout manager and an
      // adapter are set on it elsewhere.
      RecyclerView rvGoldVip = ViewBindings.findChildViewById(root, id);
      if (rvGoldVip == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(root, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(root, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(root, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_get_heyo_discount_gold;
      TextView tvGetHeyoDiscountGold = ViewBindings.findChildViewById(root, id);
      if (tvGetHeyoDiscountGold == null) {
        break missingId;
      }

      id = R.id.tv_get_heyo_gold;
      TextView tvGetHeyoGold = ViewBindings.findChildViewById(root, id);
      if (tvGetHeyoGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_normal_hint;
      TextView tvGoldNormalHint = ViewBindings.findChildViewById(root, id);
      if (tvGoldNormalHint == null) {
        break missingId;
      }

      id = R.id.tv_gold_normal_likes;
      TextView tvGoldNormalLikes = ViewBindings.findChildViewById(root, id);
      if (tvGoldNormalLikes == null) {
        break missingId;
      }

      id = R.id.tv_gold_normal_likes_content;
      TextView tvGoldNormalLikesContent = ViewBindings.findChildViewById(root, id);
      if (tvGoldNormalLikesContent == null) {
        break missingId;
      }

      id = R.id.tv_gold_vip_time;
      TextView tvGoldVipTime = ViewBindings.findChildViewById(root, id);
      if (tvGoldVipTime == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(root, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(root, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvProfileScore;
      TextView tvProfileScore = ViewBindings.findChildViewById(root, id);
      if (tvProfileScore == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(root, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(root, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vie_end_time;
      TextView tvVieEndTime = ViewBindings.findChildViewById(root, id);
      if (tvVieEndTime == null) {
        break missingId;
      }

      id = R.id.withdrawTips;
      View withdrawTips = ViewBindings.findChildViewById(root, id);
      if (withdrawTips == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the arguments must follow
      // the constructor's parameter order exactly.
      return new MineFragmentHeyoBinding((ConstraintLayout) root, beautyTips, cvGoldNormalBuy, cvLikes,
          discountProductBinding, groupGoldNormal, groupGoldVip, imgAvatar, imgBackpack, imgEdit,
          imgWallet, invitePup, ivGoldNormalIcon, ivLogo, ivSex, ivSignIn, ivWeekDiscount,
          ivWhoLike, rvGoldVip, tvEdit, tvFeedBack, tvGetHeyoDiscountGold, tvGetHeyoGold,
          tvGoldNormalHint, tvGoldNormalLikes, tvGoldVipTime, tvNickname, tvNotification,
          tvProfileScore, tvSet,
          tvVersion, tvVieEndTime, withdrawTips);
    }
    // getResourceName gives the full package:id/entry form, so the message ends with something
    // like id/tv_edit; an id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For bindings made by inflate this is the inflated layout's root; for hand-built ones it is
    // whatever ConstraintLayout the caller passed.
    return rootView;
  }
}
