/*
 * Inflates the voice-call screen, looks up thirty child views by ID in a fixed order, and wraps
 * the root plus twenty-three of them in a holder of final fields. It fails fast when any view is
 * missing. The three-argument inflate drives everything: it inflates, optionally attaches, runs
 * the lookup chain inside a labeled block, and then either calls the constructor or falls through
 * to the error. The one-argument inflate delegates with no parent, and getRoot returns the stored
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.srain.cube.views.CheckImageButton;
import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.app.view.UserAvatarDraweeView;
import com.obvovik.app.view.text.UserNameTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCallBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view and the object getRoot returns, so the layout's outermost
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from the view with ID background. Several fields are named differently from their IDs,
   * such as countTimeLayout from clCountTime, giftImage from imgGift, topUpText from tvTopUp and
   * nicknameText from user_nickname.
   */
  @NonNull
  public final UserAvatarDraweeView background;

  @NonNull
  public final ConstraintLayout countTimeLayout;

  @NonNull
  public final ImageView giftImage;

  /**
   * This view and vapAnimationView are separate animation views of different classes, each under
   * its own ID. Both must be present for inflate to succeed.
   */
  @NonNull
  public final SVGAImageView svgaAnimationView;

  @NonNull
  public final TextView disconnectTimeText;

  @NonNull
  public final TextView topUpText;

  @NonNull
  public final UserNameTextView nicknameText;

  @NonNull
  public final AnimView vapAnimationView;

  /**
   * The voice_answer, voice_cancel, voice_fullscreen_exit and voice_reject IDs map to the
   * ImageButton fields named after them.
   */
  @NonNull
  public final ImageButton voiceAnswerButton;

  @NonNull
  public final RelativeLayout voiceCallLayout;

  @NonNull
  public final ImageButton voiceCancelButton;

  @NonNull
  public final ImageButton voiceFullscreenExitButton;

  /**
   * Typed as CheckImageButton rather than ImageButton, so the cast in inflate throws
   * ClassCastException if voice_hands_free is a different class. muteButton follows the same rule
   * for voice_mute.
   */
  @NonNull
  public final CheckImageButton handsFreeButton;

  @NonNull
  public final LinearLayout handsFreeLayout;

  @NonNull
  public final TextView handsFreeTitleText;

  @NonNull
  public final CheckImageButton muteButton;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final TextView muteTitleText;

  @NonNull
  public final TextView networkStatusText;

  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final ImageButton rejectButton;

  @NonNull
  public final TextView voiceStatusText;

  @NonNull
  public final Chronometer voiceTimeChronometer;

  /**
   * Parameters are positional and many share a type, such as the TextView and ImageButton ones, so
   * a swapped argument still compiles and binds the wrong view. The call in inflate must follow
   * this exact order. The NonNull annotations are not checked at runtime, which is why inflate
   * checks each view itself.
   */
  public ChatCallBinding(@NonNull ConstraintLayout root,
      @NonNull UserAvatarDraweeView background, @NonNull ConstraintLayout countTimeLayout,
      @NonNull ImageView giftImage, @NonNull SVGAImageView svgaAnimationView,
      @NonNull TextView disconnectTimeText, @NonNull TextView topUpText,
      @NonNull UserNameTextView nicknameText, @NonNull AnimView vapAnimationView,
      @NonNull ImageButton voiceAnswerButton, @NonNull RelativeLayout voiceCallLayout,
      @NonNull ImageButton voiceCancelButton, @NonNull ImageButton voiceFullscreenExitButton,
      @NonNull CheckImageButton handsFreeButton, @NonNull LinearLayout handsFreeLayout,
      @NonNull TextView handsFreeTitleText, @NonNull CheckImageButton muteButton,
      @NonNull LinearLayout muteLayout, @NonNull TextView muteTitleText,
      @NonNull TextView networkStatusText, @NonNull RelativeLayout receiveLayout,
      @NonNull ImageButton rejectButton, @NonNull TextView voiceStatusText,
      @NonNull Chronometer voiceTimeChronometer) {
    this.root = root;
    this.background = background;
    this.countTimeLayout = countTimeLayout;
    this.giftImage = giftImage;
    this.svgaAnimationView = svgaAnimationView;
    this.disconnectTimeText = disconnectTimeText;
    this.topUpText = topUpText;
    this.nicknameText = nicknameText;
    this.vapAnimationView = vapAnimationView;
    this.voiceAnswerButton = voiceAnswerButton;
    this.voiceCallLayout = voiceCallLayout;
    this.voiceCancelButton = voiceCancelButton;
    this.voiceFullscreenExitButton = voiceFullscreenExitButton;
    this.handsFreeButton = handsFreeButton;
    this.handsFreeLayout = handsFreeLayout;
    this.handsFreeTitleText = handsFreeTitleText;
    this.muteButton = muteButton;
    this.muteLayout = muteLayout;
    this.muteTitleText = muteTitleText;
    this.networkStatusText = networkStatusText;
    this.receiveLayout = receiveLayout;
    this.rejectButton = rejectButton;
    this.voiceStatusText = voiceStatusText;
    this.voiceTimeChronometer = voiceTimeChronometer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * For callers with no container: the result is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate layout params for the root without
    // the inflater adding it. The addView call below does the attaching.
    View rootView = inflater.inflate(R.layout.activity_chat_call, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the ID of the lookup in progress. It is assigned before each lookup so that a break
    // leaves the missing view's ID here.
    int id;
    // Breaks out with the ID of the first required view that is missing.
    missingId: {
      id = R.id.background;
      // Each cast runs right after its lookup, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-ID message. A null passes the cast
      // and is caught by the check below.
      UserAvatarDraweeView background = (UserAvatarDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clCountTime;
      ConstraintLayout countTimeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (countTimeLayout == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.svga_animation_view;
      SVGAImageView svgaAnimationView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaAnimationView == null) {
        break missingId;
      }

      id = R.id.tvDisconnectTime;
      TextView disconnectTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disconnectTimeText == null) {
        break missingId;
      }

      // Like the other six lookups whose locals start with bind, this view only has to exist. It
      // is not passed to the constructor.
      id = R.id.tvInsufficientTime;
      TextView bindInsufficientTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindInsufficientTime == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView topUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topUpText == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      UserNameTextView nicknameText = (UserNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.vap_animation_view;
      AnimView vapAnimationView = (AnimView) ViewBindings.findChildViewById(rootView, id);
      if (vapAnimationView == null) {
        break missingId;
      }

      id = R.id.voice_answer;
      ImageButton voiceAnswerButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceAnswerButton == null) {
        break missingId;
      }

      // This layout and its title, and the matching cancel and reject pairs below, must be
      // present, though only the buttons with the shorter IDs are stored.
      id = R.id.voice_answer_layout;
      LinearLayout bindVoiceAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bindVoiceAnswer == null) {
        break missingId;
      }

      id = R.id.voice_answer_title;
      TextView bindVoiceAnswerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindVoiceAnswerTitle == null) {
        break missingId;
      }

      id = R.id.voice_call_layout;
      RelativeLayout voiceCallLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceCallLayout == null) {
        break missingId;
      }

      id = R.id.voice_cancel;
      ImageButton voiceCancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceCancelButton == null) {
        break missingId;
      }

      id = R.id.voice_cancel_layout;
      LinearLayout bindVoiceCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bindVoiceCancel == null) {
        break missingId;
      }

      id = R.id.voice_cancel_title;
      TextView bindVoiceCancelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindVoiceCancelTitle == null) {
        break missingId;
      }

      id = R.id.voice_fullscreen_exit;
      ImageButton voiceFullscreenExitButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (voiceFullscreenExitButton == null) {
        break missingId;
      }

      // The hands-free and mute groups differ from the answer, cancel and reject ones: their
      // layout and title views are stored along with the button.
      id = R.id.voice_hands_free;
      CheckImageButton handsFreeButton = (CheckImageButton) ViewBindings.findChildViewById(rootView, id);
      if (handsFreeButton == null) {
        break missingId;
      }

      id = R.id.voice_hands_free_layout;
      LinearLayout handsFreeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (handsFreeLayout == null) {
        break missingId;
      }

      id = R.id.voice_hands_free_title;
      TextView handsFreeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (handsFreeTitleText == null) {
        break missingId;
      }

      id = R.id.voice_mute;
      CheckImageButton muteButton = (CheckImageButton) ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.voice_mute_layout;
      LinearLayout muteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.voice_mute_title;
      TextView muteTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (muteTitleText == null) {
        break missingId;
      }

      id = R.id.voice_network_status;
      TextView networkStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (networkStatusText == null) {
        break missingId;
      }

      id = R.id.voice_receive_layout;
      RelativeLayout receiveLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.voice_reject;
      ImageButton rejectButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.voice_reject_layout;
      LinearLayout bindVoiceReject = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bindVoiceReject == null) {
        break missingId;
      }

      id = R.id.voice_reject_title;
      TextView bindVoiceRejectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bindVoiceRejectTitle == null) {
        break missingId;
      }

      id = R.id.voice_status;
      TextView voiceStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceStatusText == null) {
        break missingId;
      }

      id = R.id.voice_time;
      Chronometer voiceTimeChronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (voiceTimeChronometer == null) {
        break missingId;
      }

      // Twenty-four arguments in the constructor's order. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ChatCallBinding((ConstraintLayout) rootView, background, countTimeLayout, giftImage,
          svgaAnimationView, disconnectTimeText, topUpText, nicknameText, vapAnimationView,
          voiceAnswerButton, voiceCallLayout, voiceCancelButton, voiceFullscreenExitButton,
          handsFreeButton, handsFreeLayout, handsFreeTitleText, muteButton, muteLayout,
          muteTitleText, networkStatusText, receiveLayout, rejectButton, voiceStatusText,
          voiceTimeChronometer);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so if
    // voice_status were the first missing view the message would end in ":id/voice_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order above, so when several views are missing only the earliest is named,
    // for example background ahead of voice_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
