/*
 * Binds the recruit invite dialog layout, exposing its ConstraintLayout root, input field,
 * progress bar, error tips text and submit text. inflate builds the tree and passes it to bind,
 * which verifies six IDs in order and throws for the first missing one. iv_bg and tv_desc are
 * verified but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecruitInviteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etInput;

  /**
   * Taken from the view with ID pb_loading.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvSubmit;

  public RecruitInviteDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText etInput,
      @NonNull ProgressBar progressBar, @NonNull TextView tvErrorTips,
      @NonNull TextView tvSubmit) {
    this.rootLayout = rootLayout;
    this.etInput = etInput;
    this.progressBar = progressBar;
    this.tvErrorTips = tvErrorTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecruitInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater create layout params for the root; attaching is
    // done separately and only when requested.
    View root = inflater.inflate(R.layout.dialog_recruit_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitInviteDialogBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order et_input, iv_bg, pb_loading, tv_desc, tv_error_tips, tv_submit; the
    // first null ends the block with id still set, so if both et_input and tv_submit are missing
    // the error names et_input.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, R.id.tv_error_tips);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new RecruitInviteDialogBinding((ConstraintLayout) rootView, etInput, progressBar,
          tvErrorTips, tvSubmit);
    }
    // The message carries the full resource name, for example ending in id/tv_submit when only the
    // submit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
