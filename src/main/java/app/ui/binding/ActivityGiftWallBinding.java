/*
 * Inflates the gift wall layout, checks that each view it needs is present, and holds typed
 * references to them for the screen code. Callers go through one of the two inflate methods, and
 * the short one delegates to the long one with no parent. The long one looks up twelve ids below
 * the inflated root in a fixed order and stops at the first one that is absent. An instance built
 * through inflate therefore never holds a null view. The fields are final and set once, so each
 * instance stays tied to one inflated tree.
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

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGiftWallBinding implements ViewBinding {

  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RecyclerView rvLuckyGift;
  @NonNull
  public final RecyclerView rvNormalGift;
  @NonNull
  public final TextView tvLuckyGiftTitle;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvNormalGiftTitle;
  @NonNull
  public final TextView tvReceivedCount;
  @NonNull
  public final TextView tvReceivedTips;
  @NonNull
  public final View vStatusBar;
  /**
   * Top-level view of the inflated layout, cast to ConstraintLayout; getRoot returns this same
   * object on every call.
   */
  @NonNull
  public final ConstraintLayout root;

  public ActivityGiftWallBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvLuckyGift,
      @NonNull RecyclerView rvNormalGift,
      @NonNull TextView tvLuckyGiftTitle,
      @NonNull TextView tvNickname,
      @NonNull TextView tvNormalGiftTitle,
      @NonNull TextView tvReceivedCount,
      @NonNull TextView tvReceivedTips,
      @NonNull View vStatusBar) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvLuckyGift = rvLuckyGift;
    this.rvNormalGift = rvNormalGift;
    this.tvLuckyGiftTitle = tvLuckyGiftTitle;
    this.tvNickname = tvNickname;
    this.tvNormalGiftTitle = tvNormalGiftTitle;
    this.tvReceivedCount = tvReceivedCount;
    this.tvReceivedTips = tvReceivedTips;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityGiftWallBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id under test, so each failing check hands that exact id to missing.
    int id;
    id = R.id.iv_avatar;
    ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
    if (ivAvatar == null) {
      return missing(rootView, id);
    }

    id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    if (ivBack == null) {
      return missing(rootView, id);
    }

    // This view and tv_title are required by the checks, but no field keeps them; removing either
    // from the layout still makes inflation throw here.
    id = R.id.ll_received_count;
    if (ViewBindings.findChildViewById(rootView, R.id.ll_received_count) == null) {
      return missing(rootView, id);
    }

    id = R.id.rv_lucky_gift;
    RecyclerView rvLuckyGift = ViewBindings.findChildViewById(rootView, R.id.rv_lucky_gift);
    if (rvLuckyGift == null) {
      return missing(rootView, id);
    }

    id = R.id.rv_normal_gift;
    RecyclerView rvNormalGift = ViewBindings.findChildViewById(rootView, R.id.rv_normal_gift);
    if (rvNormalGift == null) {
      return missing(rootView, id);
    }

    id = R.id.tv_lucky_gift_title;
    TextView tvLuckyGiftTitle = ViewBindings.findChildViewById(rootView, R.id.tv_lucky_gift_title);
    if (tvLuckyGiftTitle == null) {
      return missing(rootView, id);
    }

    id = R.id.tv_nickname;
    TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
    if (tvNickname == null) {
      return missing(rootView, id);
    }

    id = R.id.tv_normal_gift_title;
    TextView tvNormalGiftTitle = ViewBindings.findChildViewById(rootView, R.id.tv_normal_gift_title);
    if (tvNormalGiftTitle == null) {
      return missing(rootView, id);
    }

    id = R.id.tv_received_count;
    TextView tvReceivedCount = ViewBindings.findChildViewById(rootView, R.id.tv_received_count);
    if (tvReceivedCount == null) {
      return missing(rootView, id);
    }

    id = R.id.tv_received_tips;
    TextView tvReceivedTips = ViewBindings.findChildViewById(rootView, R.id.tv_received_tips);
    if (tvReceivedTips == null) {
      return missing(rootView, id);
    }

    id = R.id.tv_title;
    if (ViewBindings.findChildViewById(rootView, R.id.tv_title) == null) {
      return missing(rootView, id);
    }

    id = R.id.v_status_bar;
    View vStatusBar = ViewBindings.findChildViewById(rootView, R.id.v_status_bar);
    if (vStatusBar == null) {
      return missing(rootView, id);
    }

    // The cast throws ClassCastException if the layout's top element is changed to another view
    // type.
    return new ActivityGiftWallBinding((ConstraintLayout) rootView,
        ivAvatar, ivBack, rvLuckyGift, rvNormalGift, tvLuckyGiftTitle, tvNickname,
        tvNormalGiftTitle, tvReceivedCount, tvReceivedTips, vStatusBar);
  }

  @NonNull
  private static ActivityGiftWallBinding missing(@NonNull View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
