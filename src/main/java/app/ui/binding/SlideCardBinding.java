/*
 * Inflates the item_slide_card layout, checks that each listed child exists and has the expected
 * class, and keeps most of them as final public fields. Either inflate overload builds the tree,
 * then looks the children up one at a time in a fixed order. The first missing ID ends the search
 * and is reported in a NullPointerException, so any later absences go unreported until it is
 * fixed. Some children are only checked for presence and are not passed to the constructor.
 * getRoot returns the RelativeLayout root for the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.app.view.ProfileCardNestedScrollView;
import com.obvovik.app.widget.AmoOnlineView;
import com.obvovik.heyo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "item_slide_card" layout.
 */
public final class SlideCardBinding implements ViewBinding {
  /**
   * The inflated layout's root; getRoot returns this same object, and inflate casts the inflated
   * root to this type.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final Button btnSayHi;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardRoot;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding it toggles those views together; groupDesc works the same way.
   */
  @NonNull
  public final Group groupBottomBtn;

  @NonNull
  public final Group groupDesc;

  @NonNull
  public final ImageView imgVipLabel;

  @NonNull
  public final MagicIndicator indicatorPrivateContent;

  @NonNull
  public final SimpleDraweeView ivMain;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final LinearLayout llPrivateContent;

  @NonNull
  public final LinearLayout llReceivedGift;

  @NonNull
  public final ProfileCardNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvReceivedGift;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescFull;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNameAndSex;

  /**
   * The tvOnlineTime element in the layout must be an AmoOnlineView or a subclass of it, otherwise
   * the cast in inflate throws a ClassCastException before any field is set.
   */
  @NonNull
  public final AmoOnlineView tvOnlineTime;

  @NonNull
  public final TextView tvPrivateContent;

  @NonNull
  public final TextView tvReceivedGift;

  @NonNull
  public final TextView tvReceivedGiftDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserId;

  /**
   * Typed as a plain View, so any view class in the layout fits here and no cast can fail; the
   * same holds for viewProgressBackground.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBackground;

  @NonNull
  public final ViewPager2 vpPrivateContent;

  public SlideCardBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView btnDislike,
      @NonNull ImageView btnLike, @NonNull Button btnSayHi, @NonNull CardView cardMain,
      @NonNull CardView cardRoot, @NonNull Group groupBottomBtn, @NonNull Group groupDesc,
      @NonNull ImageView imgVipLabel, @NonNull MagicIndicator indicatorPrivateContent,
      @NonNull SimpleDraweeView ivMain, @NonNull ImageView ivSayHi,
      @NonNull LinearLayout llPrivateContent, @NonNull LinearLayout llReceivedGift,
      @NonNull ProfileCardNestedScrollView nestedScrollView, @NonNull RecyclerView rvLook,
      @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvReceivedGift,
      @NonNull TextView tvAge, @NonNull TextView tvDesc, @NonNull TextView tvDescFull,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvLook,
      @NonNull TextView tvNameAndSex, @NonNull AmoOnlineView tvOnlineTime,
      @NonNull TextView tvPrivateContent, @NonNull TextView tvReceivedGift,
      @NonNull TextView tvReceivedGiftDesc, @NonNull TextView tvReport, @NonNull TextView tvUserId,
      @NonNull View viewProgress, @NonNull View viewProgressBackground,
      @NonNull ViewPager2 vpPrivateContent) {
    this.rootLayout = rootLayout;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.btnSayHi = btnSayHi;
    this.cardMain = cardMain;
    this.cardRoot = cardRoot;
    this.groupBottomBtn = groupBottomBtn;
    this.groupDesc = groupDesc;
    this.imgVipLabel = imgVipLabel;
    this.indicatorPrivateContent = indicatorPrivateContent;
    this.ivMain = ivMain;
    this.ivSayHi = ivSayHi;
    this.llPrivateContent = llPrivateContent;
    this.llReceivedGift = llReceivedGift;
    this.nestedScrollView = nestedScrollView;
    this.rvLook = rvLook;
    this.rvPhotos = rvPhotos;
    this.rvReceivedGift = rvReceivedGift;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvDescFull = tvDescFull;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLook = tvLook;
    this.tvNameAndSex = tvNameAndSex;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPrivateContent = tvPrivateContent;
    this.tvReceivedGift = tvReceivedGift;
    this.tvReceivedGiftDesc = tvReceivedGiftDesc;
    this.tvReport = tvReport;
    this.tvUserId = tvUserId;
    this.viewProgress = viewProgress;
    this.viewProgressBackground = viewProgressBackground;
    this.vpPrivateContent = vpPrivateContent;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere; the
   * caller must place getRoot itself.
   */
  @NonNull
  public static SlideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params for the root. The manual addView step that follows throws a NullPointerException if
    // attachToParent is true and parent is null.
    View rootView = inflater.inflate(R.layout.item_slide_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each break skips the return and falls through to the throw below, with id
    // left at the lookup that failed. findChildViewById searches the root's children and not the
    // root view itself.
    missingId: {
      id = R.id.btn_dislike;
      // Each cast throws a ClassCastException if the element with this ID has another class. Only
      // a missing view, not a wrong type, reaches the NullPointerException path.
      ImageView btnDislike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_say_hi;
      Button btnSayHi = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSayHi == null) {
        break missingId;
      }

      id = R.id.card_main;
      CardView cardMain = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.card_root;
      CardView cardRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.group_bottom_btn;
      Group groupBottomBtn = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBottomBtn == null) {
        break missingId;
      }

      id = R.id.group_desc;
      Group groupDesc = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.imgVipLabel;
      ImageView imgVipLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVipLabel == null) {
        break missingId;
      }

      id = R.id.indicator_private_content;
      MagicIndicator indicatorPrivateContent =
          (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorPrivateContent == null) {
        break missingId;
      }

      id = R.id.iv_main;
      SimpleDraweeView ivMain = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_say_hi;
      ImageView ivSayHi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      // iv_union must be present for inflate to succeed, but the reference is dropped because the
      // constructor has no parameter for it.
      id = R.id.iv_union;
      ImageView ivUnion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnion == null) {
        break missingId;
      }

      id = R.id.ll_private_content;
      LinearLayout llPrivateContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivateContent == null) {
        break missingId;
      }

      id = R.id.ll_received_gift;
      LinearLayout llReceivedGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReceivedGift == null) {
        break missingId;
      }

      // Cast to the androidx.legacy Space class, while space_union below is cast to
      // android.widget.Space. The layout must use the matching class for each one, or that cast
      // fails.
      id = R.id.mask_height;
      Space maskHeight = (Space) ViewBindings.findChildViewById(rootView, id);
      if (maskHeight == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      ProfileCardNestedScrollView nestedScrollView =
          (ProfileCardNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_look;
      RecyclerView rvLook = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLook == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rv_received_gift;
      RecyclerView rvReceivedGift = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedGift == null) {
        break missingId;
      }

      // Same presence-only check as iv_union and mask_height; the result is not passed on.
      id = R.id.space_union;
      android.widget.Space spaceUnion =
          (android.widget.Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceUnion == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Field names are the camel-cased form of the IDs whether or not the ID uses underscores, so
      // tv_desc_full fills tvDescFull and tvDesc fills tvDesc.
      id = R.id.tv_desc_full;
      TextView tvDescFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescFull == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvNameAndSex;
      TextView tvNameAndSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameAndSex == null) {
        break missingId;
      }

      id = R.id.tvOnlineTime;
      AmoOnlineView tvOnlineTime = (AmoOnlineView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_private_content;
      TextView tvPrivateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateContent == null) {
        break missingId;
      }

      id = R.id.tv_received_gift;
      TextView tvReceivedGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedGift == null) {
        break missingId;
      }

      id = R.id.tv_received_gift_desc;
      TextView tvReceivedGiftDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // No cast is applied, so only absence can fail this lookup and the next one.
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_background;
      View viewProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBackground == null) {
        break missingId;
      }

      id = R.id.vp_private_content;
      ViewPager2 vpPrivateContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPrivateContent == null) {
        break missingId;
      }

      // This line is reached only when every lookup above has succeeded. The arguments must follow
      // the constructor's parameter order exactly, because several share a type and swapping two
      // of them would still compile. The cast of rootView assumes that the layout's root element
      // is a RelativeLayout.
      return new SlideCardBinding((RelativeLayout) rootView, btnDislike, btnLike, btnSayHi,
          cardMain, cardRoot, groupBottomBtn, groupDesc, imgVipLabel, indicatorPrivateContent,
          ivMain, ivSayHi, llPrivateContent, llReceivedGift, nestedScrollView, rvLook, rvPhotos,
          rvReceivedGift, tvAge, tvDesc, tvDescFull, tvLocationDesc, tvLook, tvNameAndSex,
          tvOnlineTime, tvPrivateContent, tvReceivedGift, tvReceivedGiftDesc, tvReport, tvUserId,
          viewProgress, viewProgressBackground, vpPrivateContent);
    }
    // Worked case: btn_dislike is found, btn_like is missing, so id equals R.id.btn_like.
    // getResourceName then yields its package:id/btn_like form, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root that was attached to the parent when attachToParent was true.
    // Otherwise the caller must add it somewhere before the card is shown.
    return rootLayout;
  }
}
