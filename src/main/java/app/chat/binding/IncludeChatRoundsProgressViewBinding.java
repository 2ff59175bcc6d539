/*
 * Holds typed references to the views of the rounds-progress layout: a root ConstraintLayout,
 * three Groups, three ImageViews, a ProgressBar and several TextViews and GradientTextViews. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * all are found; otherwise it throws with the name of the first missing id. The fields are final
 * and set once in the constructor, so one binding maps to one inflated view tree.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.obvovik.app.chat.R;
import com.obvovik.app.view.textview.GradientTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come from inflate or bind; the constructor only stores the views it is given and
 * checks nothing itself.
 */
public final class IncludeChatRoundsProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupEnding;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final ImageView ivEnding;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAllRounds;

  @NonNull
  public final TextView tvCurRounds;

  @NonNull
  public final TextView tvEndingRounds;

  @NonNull
  public final TextView tvEndingRoundsSuffix;

  @NonNull
  public final GradientTextView tvEndingTips;

  @NonNull
  public final TextView tvFirstRounds;

  @NonNull
  public final TextView tvFirstRoundsSuffix;

  @NonNull
  public final TextView tvSecondRounds;

  @NonNull
  public final TextView tvSecondRoundsSuffix;

  @NonNull
  public final GradientTextView tvSecondTips;

  @NonNull
  public final GradientTextView tvTitle;

  public IncludeChatRoundsProgressViewBinding(@NonNull ConstraintLayout root,
      @NonNull Group groupEnding, @NonNull Group groupFirst, @NonNull Group groupSecond,
      @NonNull ImageView ivEnding, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ProgressBar progress, @NonNull TextView tvAllRounds, @NonNull TextView tvCurRounds,
      @NonNull TextView tvEndingRounds, @NonNull TextView tvEndingRoundsSuffix,
      @NonNull GradientTextView tvEndingTips, @NonNull TextView tvFirstRounds,
      @NonNull TextView tvFirstRoundsSuffix, @NonNull TextView tvSecondRounds,
      @NonNull TextView tvSecondRoundsSuffix, @NonNull GradientTextView tvSecondTips,
      @NonNull GradientTextView tvTitle) {
    this.root = root;
    this.groupEnding = groupEnding;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.ivEnding = ivEnding;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.progress = progress;
    this.tvAllRounds = tvAllRounds;
    this.tvCurRounds = tvCurRounds;
    this.tvEndingRounds = tvEndingRounds;
    this.tvEndingRoundsSuffix = tvEndingRoundsSuffix;
    this.tvEndingTips = tvEndingTips;
    this.tvFirstRounds = tvFirstRounds;
    this.tvFirstRoundsSuffix = tvFirstRoundsSuffix;
    this.tvSecondRounds = tvSecondRounds;
    this.tvSecondRoundsSuffix = tvSecondRoundsSuffix;
    this.tvSecondTips = tvSecondTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, typed as View to meet the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static IncludeChatRoundsProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so the
   * returned root is the layout's own root rather than the parent. When attachToParent is true,
   * parent must be non-null because it is dereferenced.
   */
  @NonNull
  public static IncludeChatRoundsProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_chat_rounds_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatRoundsProgressViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw below. Only the path that finds every view returns.
    missingId: {
      id = R.id.group_ending;
      Group groupEnding = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEnding == null) {
        break missingId;
      }

      id = R.id.group_first;
      Group groupFirst = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.iv_ending;
      ImageView ivEnding = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnding == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_all_rounds;
      TextView tvAllRounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllRounds == null) {
        break missingId;
      }

      id = R.id.tv_cur_rounds;
      TextView tvCurRounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurRounds == null) {
        break missingId;
      }

      id = R.id.tv_ending_rounds;
      TextView tvEndingRounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndingRounds == null) {
        break missingId;
      }

      id = R.id.tv_ending_rounds_suffix;
      TextView tvEndingRoundsSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndingRoundsSuffix == null) {
        break missingId;
      }

      id = R.id.tv_ending_tips;
      GradientTextView tvEndingTips = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndingTips == null) {
        break missingId;
      }

      id = R.id.tv_first_rounds;
      TextView tvFirstRounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRounds == null) {
        break missingId;
      }

      id = R.id.tv_first_rounds_suffix;
      TextView tvFirstRoundsSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRoundsSuffix == null) {
        break missingId;
      }

      // tv_middle_rounds must be present for bind to succeed, although its view is not kept in any
      // field.
      id = R.id.tv_middle_rounds;
      TextView tvMiddleRounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleRounds == null) {
        break missingId;
      }

      id = R.id.tv_second_rounds;
      TextView tvSecondRounds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRounds == null) {
        break missingId;
      }

      id = R.id.tv_second_rounds_suffix;
      TextView tvSecondRoundsSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRoundsSuffix == null) {
        break missingId;
      }

      id = R.id.tv_second_tips;
      GradientTextView tvSecondTips = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose root is another view type
      // fails here with a ClassCastException.
      return new IncludeChatRoundsProgressViewBinding((ConstraintLayout) rootView, groupEnding,
          groupFirst, groupSecond, ivEnding, ivFirst, ivSecond, progress, tvAllRounds, tvCurRounds,
          tvEndingRounds, tvEndingRoundsSuffix, tvEndingTips, tvFirstRounds, tvFirstRoundsSuffix,
          tvSecondRounds, tvSecondRoundsSuffix, tvSecondTips, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
