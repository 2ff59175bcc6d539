/*
 * Inflates the dummy video call dialog layout and collects its icons, progress bar, name, title
 * and location texts and video player into one immutable binding. The constructor fills the public
 * fields once, and callers read them after inflate returns; getRoot gives the ConstraintLayout
 * root for adding to a window or parent. Every required child is looked up in a fixed order, and
 * the first missing one aborts inflation with a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.gsy.EmptyControlVideo;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DummyVideoCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EmptyControlVideo videoView;

  /**
   * Stores the references as given, with no checks; the inflate path calls it only after every
   * lookup has succeeded.
   */
  public DummyVideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView answerIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView verifyIcon, @NonNull ImageView vipIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView locationText,
      @NonNull TextView nameText, @NonNull TextView titleText,
      @NonNull EmptyControlVideo videoView) {
    this.rootView = rootView;
    this.answerIcon = answerIcon;
    this.closeIcon = closeIcon;
    this.verifyIcon = verifyIcon;
    this.vipIcon = vipIcon;
    this.progressBar = progressBar;
    this.locationText = locationText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static DummyVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dummy_video_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup stores its id first so the first missing view can be named below.
    int id;
    missingId: {
      id = R.id.iv_answer;
      ImageView answerIcon = ViewBindings.findChildViewById(root, id);
      if (answerIcon == null) {
        break missingId;
      }

      // iv_bg is required, so a layout without it fails here, but the view is not kept in the
      // binding; ll_location below is treated the same way.
      id = R.id.iv_bg;
      ImageView bg = ViewBindings.findChildViewById(root, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView verifyIcon = ViewBindings.findChildViewById(root, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(root, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(root, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(root, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      EmptyControlVideo videoView = ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DummyVideoCallBinding((ConstraintLayout) root, answerIcon, closeIcon,
          verifyIcon, vipIcon, progressBar, locationText, nameText, titleText, videoView);
    }
    // Reached only by a break, with id holding the first lookup that failed; for example, if
    // tv_name is missing after the earlier views were found, the message names tv_name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
