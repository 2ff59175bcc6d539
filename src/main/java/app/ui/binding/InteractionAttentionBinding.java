/*
 * Inflates the interaction attention view and binds its avatar, close, follow and polite-reply
 * icons, content text and title into one binding. The constructor's parameter names differ from
 * the public fields it fills: ivAvatar receives avatarImage, ivFollowHer receives followIcon, and
 * so on by position. inflate walks the children in a fixed order and throws a NullPointerException
 * naming the first missing one, so callers get either a complete binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.widget.textview.MarqueeTextView;
import com.obvovik.heyo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InteractionAttentionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollowHer;

  @NonNull
  public final ImageView ivPoliteReply;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must follow declaration order, because three share the ImageView type and a swap
   * would compile but wire the wrong view.
   */
  public InteractionAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ImageView closeIcon,
      @NonNull ImageView followIcon, @NonNull ImageView politeReplyIcon,
      @NonNull MarqueeTextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivAvatar = avatarImage;
    this.ivClose = closeIcon;
    this.ivFollowHer = followIcon;
    this.ivPoliteReply = politeReplyIcon;
    this.tvContent = contentText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionAttentionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is decided by attachToParent, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.view_interaction_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so the first missing view can be named below.
    int id;
    missingId: {
      // fl_avatar must exist for inflation to succeed, yet it is not stored in the binding.
      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(root, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(root, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_follow_her;
      ImageView followIcon = ViewBindings.findChildViewById(root, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.iv_polite_reply;
      ImageView politeReplyIcon = ViewBindings.findChildViewById(root, id);
      if (politeReplyIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup is cast to MarqueeTextView at this assignment, so a layout declaring
      // another class under tv_content throws ClassCastException here.
      MarqueeTextView contentText = ViewBindings.findChildViewById(root, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new InteractionAttentionBinding((ConstraintLayout) root, avatarImage, closeIcon,
          followIcon, politeReplyIcon, contentText, titleText);
    }
    // Runs only after a break, with id holding the failing lookup; for example, if iv_close is
    // absent, the message names iv_close and the later ids are never checked.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
