/*
 * Inflates the activity_room layout and collects its views into one holder with a typed final
 * field per view, so callers don't repeat lookups. The one-argument inflate delegates to the
 * three-argument one. That one inflates the layout, attaches it to a parent only when asked, then
 * looks up each required id in a fixed order. Six ids point at included layouts, and each found
 * view there is wrapped by that layout's own binding class, so those fields hold bindings rather
 * than views. The first id that can't be found stops the lookups and raises a NullPointerException
 * naming it; otherwise everything goes to the constructor in one call.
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

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.obvovik.app.feature.lantaren.view.InteractionAttentionView;
import com.obvovik.app.feature.lantaren.view.SeatGiftAnimLayout;
import com.obvovik.app.feature.lantaren.view.SendJalleRaLayout;
import com.obvovik.app.feature.lantaren.view.pushview.ChannelFloatingPushLayout;
import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.app.view.vap.XYAnimView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per view or nested binding, and none is reassigned after construction,
 * so an instance stays tied to the view tree it was built from.
 */
public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under the id channel_float_bar_push_layout.
   */
  @NonNull
  public final ChannelFloatingPushLayout channelFloatingPushLayout;

  @NonNull
  public final KPSwitchFSPanelLinearLayout chatBottomEmojiLayout;

  /**
   * Not a view: the binding that ChatEmojiBinding.bind builds over the view with id
   * chat_media_emoji_layout, so that layout's children are reached through this object.
   */
  @NonNull
  public final ChatEmojiBinding chatMediaEmoji;

  @NonNull
  public final ConstraintLayout clHeaderWrap;

  /**
   * Holds FlBottomBinding for the included view fl_bottom, as goldCoinBox, keyboardBottom and
   * noticeView do for their own ids.
   */
  @NonNull
  public final FlBottomBinding flBottom;

  @NonNull
  public final ViewLantaRenGoldCoinBoxBinding goldCoinBox;

  @NonNull
  public final ImageView ivApplying;

  @NonNull
  public final ImageView ivAudiences;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Typed as UserAvatarDraweeView, like ivPhoto, despite the iv prefix it shares with the plain
   * ImageView fields.
   */
  @NonNull
  public final UserAvatarDraweeView ivMicQueue;

  @NonNull
  public final ImageView ivMiniwindow;

  @NonNull
  public final UserAvatarDraweeView ivPhoto;

  @NonNull
  public final KeyboardBottomBinding keyboardBottom;

  @NonNull
  public final RecyclerView messageRecyclerview;

  @NonNull
  public final NoticeViewBinding noticeView;

  @NonNull
  public final SeatGiftAnimLayout seatGiftAnimLayout;

  /**
   * Looked up under the id send_gift_banner_layout.
   */
  @NonNull
  public final SendJalleRaLayout sendJalleRaLayout;

  @NonNull
  public final SVGAImageView svgaAnimationView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYAnimView vapAnimationView;

  @NonNull
  public final InteractionAttentionView viewInteractionAttention;

  /**
   * Built from the view with id room_chat_input, not from an id that matches this name.
   */
  @NonNull
  public final RoomChatInputBinding inputBinding;

  public ActivityRoomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ChannelFloatingPushLayout channelFloatingPushLayout,
      @NonNull KPSwitchFSPanelLinearLayout chatBottomEmojiLayout,
      @NonNull ChatEmojiBinding chatMediaEmoji, @NonNull ConstraintLayout clHeaderWrap,
      @NonNull FlBottomBinding flBottom, @NonNull ViewLantaRenGoldCoinBoxBinding goldCoinBox,
      @NonNull ImageView ivApplying, @NonNull ImageView ivAudiences, @NonNull ImageView ivClose,
      @NonNull ImageView ivFollow, @NonNull UserAvatarDraweeView ivMicQueue,
      @NonNull ImageView ivMiniwindow, @NonNull UserAvatarDraweeView ivPhoto,
      @NonNull KeyboardBottomBinding keyboardBottom, @NonNull RecyclerView messageRecyclerview,
      @NonNull NoticeViewBinding noticeView, @NonNull SeatGiftAnimLayout seatGiftAnimLayout,
      @NonNull SendJalleRaLayout sendJalleRaLayout, @NonNull SVGAImageView svgaAnimationView,
      @NonNull TextView tvNumber, @NonNull TextView tvRoomId, @NonNull TextView tvRoomRule,
      @NonNull TextView tvTitle, @NonNull XYAnimView vapAnimationView,
      @NonNull InteractionAttentionView viewInteractionAttention,
      @NonNull RoomChatInputBinding inputBinding) {
    this.rootLayout = rootLayout;
    this.channelFloatingPushLayout = channelFloatingPushLayout;
    this.chatBottomEmojiLayout = chatBottomEmojiLayout;
    this.chatMediaEmoji = chatMediaEmoji;
    this.clHeaderWrap = clHeaderWrap;
    this.flBottom = flBottom;
    this.goldCoinBox = goldCoinBox;
    this.ivApplying = ivApplying;
    this.ivAudiences = ivAudiences;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivMicQueue = ivMicQueue;
    this.ivMiniwindow = ivMiniwindow;
    this.ivPhoto = ivPhoto;
    this.keyboardBottom = keyboardBottom;
    this.messageRecyclerview = messageRecyclerview;
    this.noticeView = noticeView;
    this.seatGiftAnimLayout = seatGiftAnimLayout;
    this.sendJalleRaLayout = sendJalleRaLayout;
    this.svgaAnimationView = svgaAnimationView;
    this.tvNumber = tvNumber;
    this.tvRoomId = tvRoomId;
    this.tvRoomRule = tvRoomRule;
    this.tvTitle = tvTitle;
    this.vapAnimationView = vapAnimationView;
    this.viewInteractionAttention = viewInteractionAttention;
    this.inputBinding = inputBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that inflate cast from the inflated root, the top of the
    // whole tree.
    return rootLayout;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes can become layout params.
    // attachToRoot is false so the root itself is returned, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    // Setting attachToParent to true needs a non-null parent. Attaching happens before any lookup,
    // so if a lookup then fails, the root is already added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id so that the first missing view can be named below.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. Lookups run in the written order, so the reported id is the first one missing in
    // that order, not in layout order.
    missingId: {
      id = R.id.channel_float_bar_push_layout;
      // The cast assumes the view under this id is a ChannelFloatingPushLayout; any other type
      // fails with ClassCastException instead of the missing-view error.
      ChannelFloatingPushLayout channelFloatingPushLayout = (ChannelFloatingPushLayout) ViewBindings.findChildViewById(root, id);
      if (channelFloatingPushLayout == null) {
        break missingId;
      }

      id = R.id.chat_bottom_emoji_layout;
      KPSwitchFSPanelLinearLayout chatBottomEmojiLayout = (KPSwitchFSPanelLinearLayout) ViewBindings.findChildViewById(root, id);
      if (chatBottomEmojiLayout == null) {
        break missingId;
      }

      id = R.id.chat_media_emoji_layout;
      // Included layouts are fetched as a plain View and wrapped only after the null check, since
      // bind works on the found view.
      View chatMediaEmoji = ViewBindings.findChildViewById(root, id);
      if (chatMediaEmoji == null) {
        break missingId;
      }
      ChatEmojiBinding binding_chatMediaEmoji = ChatEmojiBinding.bind(chatMediaEmoji);

      id = R.id.cl_header_wrap;
      ConstraintLayout clHeaderWrap = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (clHeaderWrap == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      View flBottom = ViewBindings.findChildViewById(root, id);
      if (flBottom == null) {
        break missingId;
      }
      FlBottomBinding binding_flBottom = FlBottomBinding.bind(flBottom);

      id = R.id.gold_coin_box;
      View goldCoinBox = ViewBindings.findChildViewById(root, id);
      if (goldCoinBox == null) {
        break missingId;
      }
      ViewLantaRenGoldCoinBoxBinding binding_goldCoinBox = ViewLantaRenGoldCoinBoxBinding.bind(goldCoinBox);

      id = R.id.iv_applying;
      ImageView ivApplying = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivApplying == null) {
        break missingId;
      }

      id = R.id.iv_audiences;
      ImageView ivAudiences = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivAudiences == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_mic_queue;
      UserAvatarDraweeView ivMicQueue = (UserAvatarDraweeView) ViewBindings.findChildViewById(root, id);
      if (ivMicQueue == null) {
        break missingId;
      }

      id = R.id.iv_miniwindow;
      ImageView ivMiniwindow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivMiniwindow == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      UserAvatarDraweeView ivPhoto = (UserAvatarDraweeView) ViewBindings.findChildViewById(root, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.keyboard_bottom;
      View keyboardBottom = ViewBindings.findChildViewById(root, id);
      if (keyboardBottom == null) {
        break missingId;
      }
      KeyboardBottomBinding binding_keyboardBottom = KeyboardBottomBinding.bind(keyboardBottom);

      id = R.id.layout_host;
      ConstraintLayout layoutHost = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.messageRecyclerview;
      RecyclerView messageRecyclerview = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (messageRecyclerview == null) {
        break missingId;
      }

      id = R.id.notice_view;
      View noticeView = ViewBindings.findChildViewById(root, id);
      if (noticeView == null) {
        break missingId;
      }
      NoticeViewBinding binding_noticeView = NoticeViewBinding.bind(noticeView);

      id = R.id.seat_gift_anim_layout;
      SeatGiftAnimLayout seatGiftAnimLayout = (SeatGiftAnimLayout) ViewBindings.findChildViewById(root, id);
      if (seatGiftAnimLayout == null) {
        break missingId;
      }

      id = R.id.send_gift_banner_layout;
      SendJalleRaLayout sendJalleRaLayout = (SendJalleRaLayout) ViewBindings.findChildViewById(root, id);
      if (sendJalleRaLayout == null) {
        break missingId;
      }

      id = R.id.svga_animation_view;
      SVGAImageView svgaAnimationView = (SVGAImageView) ViewBindings.findChildViewById(root, id);
      if (svgaAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_rule;
      TextView tvRoomRule = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvRoomRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vap_animation_view;
      XYAnimView vapAnimationView = (XYAnimView) ViewBindings.findChildViewById(root, id);
      if (vapAnimationView == null) {
        break missingId;
      }

      id = R.id.view_interaction_attention;
      InteractionAttentionView viewInteractionAttention = (InteractionAttentionView) ViewBindings.findChildViewById(root, id);
      if (viewInteractionAttention == null) {
        break missingId;
      }

      id = R.id.room_chat_input;
      View inputBinding = ViewBindings.findChildViewById(root, id);
      if (inputBinding == null) {
        break missingId;
      }
      RoomChatInputBinding binding_inputBinding = RoomChatInputBinding.bind(inputBinding);

      // Reached only when every lookup returned non-null. The root cast requires the top element
      // of activity_room to be a ConstraintLayout.
      return new ActivityRoomBinding((ConstraintLayout) root, channelFloatingPushLayout,
          chatBottomEmojiLayout, binding_chatMediaEmoji, clHeaderWrap, binding_flBottom,
          binding_goldCoinBox, ivApplying, ivAudiences, ivClose, ivFollow, ivMicQueue, ivMiniwindow,
          ivPhoto, binding_keyboardBottom, messageRecyclerview, binding_noticeView,
          seatGiftAnimLayout, sendJalleRaLayout, svgaAnimationView, tvNumber, tvRoomId,
          tvRoomRule, tvTitle, vapAnimationView, viewInteractionAttention, binding_inputBinding);
    }
    // Example: if iv_close is the first lookup to return null, id still holds R.id.iv_close, and
    // getResourceName gives a name of the form package:id/iv_close for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
