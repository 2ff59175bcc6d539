/*
 * Inflates the layout of an intercept dialog showing an avatar and continue and exit actions, and
 * returns its views as typed fields. There is no separate bind step: the lookups run inside the
 * parent-aware inflate overload. So a binding is created either from a fresh inflation or through
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChatDeepRelationshipL1InterceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView actionContinueText;

  @NonNull
  public final TextView actionExitText;

  public DialogChatDeepRelationshipL1InterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarView, @NonNull TextView actionContinueText,
      @NonNull TextView actionExitText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.actionContinueText = actionContinueText;
    this.actionExitText = actionExitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatDeepRelationshipL1InterceptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatDeepRelationshipL1InterceptBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching, when requested, happens through addView.
    // This way the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.dialog_chat_deep_relationship_l1_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // On a failed lookup, id holds the missing child's id, so the exception names it. Four
    // children are required, checked in the order iv_avatar, iv_bg, tv_action_continue,
    // tv_action_exit.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView avatarView = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.iv_avatar);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_action_continue;
      TextView actionContinueText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_action_continue);
      if (actionContinueText == null) {
        break missingId;
      }

      id = R.id.tv_action_exit;
      TextView actionExitText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_action_exit);
      if (actionExitText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with a ClassCastException even after every child was found.
      return new DialogChatDeepRelationshipL1InterceptBinding((ConstraintLayout) root, avatarView,
          actionContinueText, actionExitText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
