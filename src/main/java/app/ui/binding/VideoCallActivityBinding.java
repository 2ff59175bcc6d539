/*
 * Holds typed references to the views of video_call_activity for one inflation. The three-argument
 * inflate runs the lookups itself: it searches for each required child below the root in a fixed
 * order and casts the root to ConstraintLayout partway through. Once every child is found, it
 * passes them positionally to the constructor, which stores them in final fields. The one-argument
 * inflate only delegates with no parent. Any missing child stops the sequence and raises a
 * NullPointerException carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.srain.cube.views.CheckImageButton;
import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.app.view.text.UserNameTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCallActivityBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; every child below was found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountTime;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references;
   * userInfoGroup works the same way.
   */
  @NonNull
  public final Group groupConnectedBt;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgBeauty;

  @NonNull
  public final SimpleDraweeView imgBigAvatar;

  @NonNull
  public final UserAvatarDraweeView imgBigToAvatar;

  @NonNull
  public final ImageView imgConnectedCameraChange;

  @NonNull
  public final ImageView imgConnectedHangUp;

  @NonNull
  public final CheckImageButton imgConnectedVideoSwitch;

  @NonNull
  public final CheckImageButton imgConnectedVoiceSwitch;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final SimpleDraweeView imgSmallAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView remoteVideoOffTip;

  @NonNull
  public final SVGAImageView svgaAnimationView;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDisconnectTime;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final UserAvatarDraweeView userAvatar;

  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final UserNameTextView userNickname;

  @NonNull
  public final AnimView vapAnimationView;

  @NonNull
  public final FrameLayout videoContainerBig;

  /**
   * Declared as QMUIFrameLayout, so the view with this ID must be that class or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final QMUIFrameLayout videoContainerSmall;

  /**
   * An Android Chronometer, which shows elapsed time from its base once started; this binding only
   * stores it and never starts it.
   */
  @NonNull
  public final Chronometer voiceCallTimer;

  @NonNull
  public final TextView voiceNetworkStatus;

  @NonNull
  public final TextView waitingText;

  /**
   * Stores each argument in its field. Arguments are positional, and there are seven ImageView and
   * six TextView parameters. Swapping two of the same type in the call at the end of inflate would
   * compile yet bind the wrong views, so that call must follow this parameter order.
   */
  public VideoCallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countTimeLayout, @NonNull Group connectedButtonGroup,
      @NonNull ImageView answerImage, @NonNull ImageView beautyImage,
      @NonNull SimpleDraweeView bigAvatarImage, @NonNull UserAvatarDraweeView bigToAvatarImage,
      @NonNull ImageView connectedCameraChangeImage, @NonNull ImageView connectedHangUpImage,
      @NonNull CheckImageButton connectedVideoSwitch,
      @NonNull CheckImageButton connectedVoiceSwitch, @NonNull ImageView giftImage,
      @NonNull ImageView rejectImage, @NonNull SimpleDraweeView smallAvatarImage,
      @NonNull ImageView closeImage, @NonNull TextView remoteVideoOffTip,
      @NonNull SVGAImageView svgaAnimationView, @NonNull TextView connectingText,
      @NonNull TextView disconnectTimeText, @NonNull TextView topUpText,
      @NonNull UserAvatarDraweeView userAvatar, @NonNull Group userInfoGroup,
      @NonNull UserNameTextView userNickname, @NonNull AnimView vapAnimationView,
      @NonNull FrameLayout bigVideoContainer, @NonNull QMUIFrameLayout smallVideoContainer,
      @NonNull Chronometer voiceCallTimer, @NonNull TextView voiceNetworkStatus,
      @NonNull TextView waitingText) {
    this.rootView = rootView;
    this.clCountTime = countTimeLayout;
    this.groupConnectedBt = connectedButtonGroup;
    this.imgAnswer = answerImage;
    this.imgBeauty = beautyImage;
    this.imgBigAvatar = bigAvatarImage;
    this.imgBigToAvatar = bigToAvatarImage;
    this.imgConnectedCameraChange = connectedCameraChangeImage;
    this.imgConnectedHangUp = connectedHangUpImage;
    this.imgConnectedVideoSwitch = connectedVideoSwitch;
    this.imgConnectedVoiceSwitch = connectedVoiceSwitch;
    this.imgGift = giftImage;
    this.imgReject = rejectImage;
    this.imgSmallAvatar = smallAvatarImage;
    this.ivClose = closeImage;
    this.remoteVideoOffTip = remoteVideoOffTip;
    this.svgaAnimationView = svgaAnimationView;
    this.tvConnecting = connectingText;
    this.tvDisconnectTime = disconnectTimeText;
    this.tvTopUp = topUpText;
    this.userAvatar = userAvatar;
    this.userInfoGroup = userInfoGroup;
    this.userNickname = userNickname;
    this.vapAnimationView = vapAnimationView;
    this.videoContainerBig = bigVideoContainer;
    this.videoContainerSmall = smallVideoContainer;
    this.voiceCallTimer = voiceCallTimer;
    this.voiceNetworkStatus = voiceNetworkStatus;
    this.waitingText = waitingText;
  }

  /**
   * Returns the root as a plain View to satisfy ViewBinding, so it can be passed wherever a View
   * is expected.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root takes no layout params from one and is never attached.
   */
  @NonNull
  public static VideoCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, not parent, while a non-null
    // parent still supplies layout params. Attaching is done by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.beauty_fragment_container;
      FrameLayout beautyFlContainer = ViewBindings.findChildViewById(root, id);
      if (beautyFlContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below root, and its result is cast to the declared type. A
      // view with this ID but of another class therefore fails with ClassCastException instead of
      // reaching the null check.
      id = R.id.clCountTime;
      ConstraintLayout countTimeLayout = ViewBindings.findChildViewById(root, id);
      if (countTimeLayout == null) {
        break missingId;
      }

      id = R.id.groupConnectedBt;
      Group connectedButtonGroup = ViewBindings.findChildViewById(root, id);
      if (connectedButtonGroup == null) {
        break missingId;
      }

      id = R.id.imgAnswer;
      ImageView answerImage = ViewBindings.findChildViewById(root, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.imgBeauty;
      ImageView beautyImage = ViewBindings.findChildViewById(root, id);
      if (beautyImage == null) {
        break missingId;
      }

      id = R.id.imgBigAvatar;
      SimpleDraweeView bigAvatarImage = ViewBindings.findChildViewById(root, id);
      if (bigAvatarImage == null) {
        break missingId;
      }

      id = R.id.imgBigToAvatar;
      UserAvatarDraweeView bigToAvatarImage = ViewBindings.findChildViewById(root, id);
      if (bigToAvatarImage == null) {
        break missingId;
      }

      id = R.id.imgConnectedCameraChange;
      ImageView connectedCameraChangeImage = ViewBindings.findChildViewById(root, id);
      if (connectedCameraChangeImage == null) {
        break missingId;
      }

      id = R.id.imgConnectedHangUp;
      ImageView connectedHangUpImage = ViewBindings.findChildViewById(root, id);
      if (connectedHangUpImage == null) {
        break missingId;
      }

      id = R.id.imgConnectedVideoSwitch;
      CheckImageButton connectedVideoSwitch = ViewBindings.findChildViewById(root, id);
      if (connectedVideoSwitch == null) {
        break missingId;
      }

      id = R.id.imgConnectedVoiceSwitch;
      CheckImageButton connectedVoiceSwitch = ViewBindings.findChildViewById(root, id);
      if (connectedVoiceSwitch == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id still holds R.id.imgGift at the break. None of
      // the later lookups or the root cast run. The exception message ends with the name resolved
      // for that ID, of the form package:id/imgGift.
      id = R.id.imgGift;
      ImageView giftImage = ViewBindings.findChildViewById(root, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.imgReject;
      ImageView rejectImage = ViewBindings.findChildViewById(root, id);
      if (rejectImage == null) {
        break missingId;
      }

      id = R.id.imgSmallAvatar;
      SimpleDraweeView smallAvatarImage = ViewBindings.findChildViewById(root, id);
      if (smallAvatarImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(root, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.remote_video_off_tip;
      TextView remoteVideoOffTip = ViewBindings.findChildViewById(root, id);
      if (remoteVideoOffTip == null) {
        break missingId;
      }

      // The root is cast only here, after the first sixteen lookups. A missing view among those
      // sixteen is reported first. A root that is not a ConstraintLayout throws ClassCastException
      // only when all of them exist.
      ConstraintLayout rootView = (ConstraintLayout) root;

      id = R.id.status;
      StatusBarHeightView status = ViewBindings.findChildViewById(root, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.svga_animation_view;
      SVGAImageView svgaAnimationView = ViewBindings.findChildViewById(root, id);
      if (svgaAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView connectingText = ViewBindings.findChildViewById(root, id);
      if (connectingText == null) {
        break missingId;
      }

      id = R.id.tvDisconnectTime;
      TextView disconnectTimeText = ViewBindings.findChildViewById(root, id);
      if (disconnectTimeText == null) {
        break missingId;
      }

      id = R.id.tvInsufficientTime;
      TextView tvInsufficientTime = ViewBindings.findChildViewById(root, id);
      if (tvInsufficientTime == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView topUpText = ViewBindings.findChildViewById(root, id);
      if (topUpText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UserAvatarDraweeView userAvatar = ViewBindings.findChildViewById(root, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      Group userInfoGroup = ViewBindings.findChildViewById(root, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      UserNameTextView userNickname = ViewBindings.findChildViewById(root, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.vapAnimationView;
      AnimView vapAnimationView = ViewBindings.findChildViewById(root, id);
      if (vapAnimationView == null) {
        break missingId;
      }

      id = R.id.video_container_big;
      FrameLayout bigVideoContainer = ViewBindings.findChildViewById(root, id);
      if (bigVideoContainer == null) {
        break missingId;
      }

      // The found view must be a QMUIFrameLayout or a subclass; a plain FrameLayout with this ID
      // would fail the cast.
      id = R.id.video_container_small;
      QMUIFrameLayout smallVideoContainer = ViewBindings.findChildViewById(root, id);
      if (smallVideoContainer == null) {
        break missingId;
      }

      id = R.id.voiceCallTimer;
      Chronometer voiceCallTimer = ViewBindings.findChildViewById(root, id);
      if (voiceCallTimer == null) {
        break missingId;
      }

      id = R.id.voice_network_status;
      TextView voiceNetworkStatus = ViewBindings.findChildViewById(root, id);
      if (voiceNetworkStatus == null) {
        break missingId;
      }

      id = R.id.waiting_text;
      TextView waitingText = ViewBindings.findChildViewById(root, id);
      if (waitingText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's positional order, with rootView first.
      return new VideoCallActivityBinding(rootView, countTimeLayout,
          connectedButtonGroup, answerImage, beautyImage, bigAvatarImage, bigToAvatarImage,
          connectedCameraChangeImage, connectedHangUpImage, connectedVideoSwitch,
          connectedVoiceSwitch, giftImage, rejectImage, smallAvatarImage, closeImage,
          remoteVideoOffTip, svgaAnimationView, connectingText, disconnectTimeText, topUpText,
          userAvatar, userInfoGroup, userNickname, vapAnimationView, bigVideoContainer,
          smallVideoContainer, voiceCallTimer, voiceNetworkStatus, waitingText);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into
    // its full resource name for the message. The exception propagates out of inflate after the
    // root has already been added to parent when attachToParent is true.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
