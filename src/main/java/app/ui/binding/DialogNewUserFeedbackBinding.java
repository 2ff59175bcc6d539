/*
 * Binds the dialog_new_user_feedback layout, whose root is a ConstraintLayout. inflate checks nine
 * child ids in order and keeps seven of them. The background image and the bubble triangle are
 * required but not stored. The root itself is kept twice, as rootView and as rootAlias. The first
 * missing id throws a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obvovik.heyo.R;

public final class DialogNewUserFeedbackBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because inflate passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one view can show or hide several at once.
   */
  @NonNull
  public final Group groupRewardInfoBubble;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardInfoBubble;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  public DialogNewUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull Group groupRewardInfoBubble,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvRewardInfoBubble, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.groupRewardInfoBubble = groupRewardInfoBubble;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvRewardInfoBubble = tvRewardInfoBubble;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout whether or not it is attached, because attachment is done
    // separately by addView. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_new_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check can run.
      ConstraintLayout rootAlias = (ConstraintLayout) root;

      id = R.id.group_reward_info_bubble;
      Group groupRewardInfoBubble = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (groupRewardInfoBubble == null) {
        break missingId;
      }

      // iv_bg must exist or inflation fails, but no field exposes it.
      id = R.id.iv_bg;
      ImageView ivBg = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      // The triangle view is checked the same way as iv_bg and is likewise not kept.
      id = R.id.iv_reward_info_bubble_triangle;
      ImageView ivRewardInfoBubbleTriangle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivRewardInfoBubbleTriangle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_info_bubble;
      TextView tvRewardInfoBubble = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvRewardInfoBubble == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootAlias is passed twice, which makes rootView and rootAlias the same object.
      return new DialogNewUserFeedbackBinding(rootAlias, rootAlias,
          groupRewardInfoBubble, ivClose, llContainer, tvDesc, tvRewardInfoBubble, tvSubmit,
          tvTitle);
    }
    // id still holds the last id tried, so the message names the first required view that was
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
