/*
 * Holds typed references to the views of the intimacy-progress layout (two avatars, a seek bar, a
 * toolbar and six text views), so callers need no id lookups. An instance comes from one of the
 * two static inflate methods. The three-argument one inflates the layout and optionally adds it to
 * a parent. It then looks up each required child by id and hands the found views to the
 * constructor. getRoot returns the inflated top-level layout, which is the view a screen should
 * display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class ReachIntimacyBinding implements ViewBinding {
  /**
   * Top-level view of the inflated hierarchy. The cast in inflate means the layout's root element
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView leftUserAvatar;

  @NonNull
  public final CircleImageView rightUserAvatar;

  @NonNull
  public final AppCompatSeekBar progressBarIntimacy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView beginLevel;

  @NonNull
  public final TextView currentIntimacy;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView intimacyToNextLevel;

  @NonNull
  public final TextView targetLevel;

  @NonNull
  public final TextView unlock;

  public ReachIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView leftUserAvatar, @NonNull CircleImageView rightUserAvatar,
      @NonNull AppCompatSeekBar progressBarIntimacy, @NonNull Toolbar toolbar,
      @NonNull TextView beginLevel, @NonNull TextView currentIntimacy, @NonNull TextView days,
      @NonNull TextView intimacyToNextLevel, @NonNull TextView targetLevel,
      @NonNull TextView unlock) {
    this.rootView = rootView;
    this.leftUserAvatar = leftUserAvatar;
    this.rightUserAvatar = rightUserAvatar;
    this.progressBarIntimacy = progressBarIntimacy;
    this.toolbar = toolbar;
    this.beginLevel = beginLevel;
    this.currentIntimacy = currentIntimacy;
    this.days = days;
    this.intimacyToNextLevel = intimacyToNextLevel;
    this.targetLevel = targetLevel;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReachIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReachIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the view is
    // added explicitly below. With true, inflate would return the parent instead of the inflated
    // layout.
    View rootView = inflater.inflate(R.layout.activity_reach_intimacy, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload avoids this by
    // always passing false.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every listed view must be present; the first missing one is reported by name.
    int id;
    // Each break leaves id holding the lookup that failed, which is how the code after the block
    // knows which view was absent. Lookups search below rootView in the order written. If tv_days
    // were missing, id would hold R.id.tv_days and no later lookup would run.
    missingId: {
      id = R.id.civ_left_user_avatar;
      CircleImageView leftUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftUserAvatar == null) {
        break missingId;
      }

      id = R.id.civ_right_user_avatar;
      CircleImageView rightUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightUserAvatar == null) {
        break missingId;
      }

      // This container must be present for inflation to succeed, just like the views that become
      // fields; a layout without it fails here.
      id = R.id.cl_introduce_container;
      ConstraintLayout clIntroduceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduceContainer == null) {
        break missingId;
      }

      id = R.id.cl_progress_container;
      ConstraintLayout clProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProgressContainer == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.progress_bar_intimacy;
      AppCompatSeekBar progressBarIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIntimacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_begin_level;
      TextView beginLevel = ViewBindings.findChildViewById(rootView, id);
      if (beginLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_intimacy;
      TextView currentIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (currentIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_to_next_level;
      TextView intimacyToNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (intimacyToNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_introduce_sub_title;
      TextView tvIntroduceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_sub_title;
      TextView tvProgressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_level;
      TextView targetLevel = ViewBindings.findChildViewById(rootView, id);
      if (targetLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ReachIntimacyBinding((ConstraintLayout) rootView, leftUserAvatar, rightUserAvatar,
          progressBarIntimacy, toolbar, beginLevel, currentIntimacy, days, intimacyToNextLevel,
          targetLevel, unlock);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_unlock, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
