/*
 * Binds the activity_lucky_box layout through the three-argument inflate. That method inflates the
 * layout unattached, adds it to the parent when asked, and looks up twelve child IDs in order. All
 * twelve must exist, but only nine become fields next to the root, while cl_card, iv_bg and
 * tv_gift_shards_tag are checked and dropped. The first absent ID stops the lookup and is reported
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class LuckyBoxEventHolder
    implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout clGiftShards;

  @NonNull public final ImageView ivBack;

  @NonNull public final RecyclerView rvGift;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvGiftShardsDesc;

  @NonNull public final TextView tvRewardRule;

  @NonNull public final TextView tvRewardRuleDesc;

  @NonNull public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class can carry v_status_bar, and its lookup below is the
   * only uncast one.
   */
  @NonNull public final View vStatusBar;

  /**
   * Views are passed by position, and five neighbouring parameters are TextViews. Swapping two of
   * them would still compile but bind the wrong views.
   */
  public LuckyBoxEventHolder(
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clGiftShards,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGift,
      @NonNull TextView tvDesc,
      @NonNull TextView tvGiftShardsDesc,
      @NonNull TextView tvRewardRule,
      @NonNull TextView tvRewardRuleDesc,
      @NonNull TextView tvTitle,
      @NonNull View vStatusBar) {
    this.root = root;
    this.clGiftShards = clGiftShards;
    this.ivBack = ivBack;
    this.rvGift = rvGift;
    this.tvDesc = tvDesc;
    this.tvGiftShardsDesc = tvGiftShardsDesc;
    this.tvRewardRule = tvRewardRule;
    this.tvRewardRuleDesc = tvRewardRuleDesc;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Inflates LuckyBoxEventHolder from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static LuckyBoxEventHolder inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout parameters, and
    // the binding comes back unattached.
    return inflate(inflater, null, false);
  }

  /** Inflates LuckyBoxEventHolder from {@link LayoutInflater#from(Context)}. */
  @NonNull
  public static LuckyBoxEventHolder inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which would otherwise return the parent rather
    // than the ConstraintLayout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    int id;
    // Every failed lookup exits through this labelled block with id set to the view being sought.
    // For example, if cl_card, cl_gift_shards and iv_back are found but iv_bg is not, the message
    // names iv_bg even when later views are also missing.
    missingId:
    {
      id = R.id.cl_card;
      ConstraintLayout clCard = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_gift_shards;
      ConstraintLayout clGiftShards = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clGiftShards == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_shards_desc;
      TextView tvGiftShardsDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGiftShardsDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_shards_tag;
      TextView tvGiftShardsTag = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGiftShardsTag == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule;
      TextView tvRewardRule = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRewardRule == null) {
        break missingId;
      }

      id = R.id.tv_reward_rule_desc;
      TextView tvRewardRuleDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRewardRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      // No cast is needed because the field type is View, so the only failure possible here is
      // absence.
      View vStatusBar = ViewBindings.findChildViewById(root, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // If the top-level view is not a ConstraintLayout, the root cast throws ClassCastException
      // and bypasses the missing-ID message.
      return new LuckyBoxEventHolder(
          (ConstraintLayout) root,
          clGiftShards,
          ivBack,
          rvGift,
          tvDesc,
          tvGiftShardsDesc,
          tvRewardRule,
          tvRewardRuleDesc,
          tvTitle,
          vStatusBar);
    }
    // Reached only through a break. getResourceName turns the integer id into a package-qualified
    // name, which is then appended to the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
