/*
 * Inflates the chat voice playback view and exposes the root plus a play-state image, a progress
 * bar and a time label. The inflate path builds the tree and can attach it to a parent. It then
 * resolves each child by id, and the first absent one raises a NullPointerException naming its
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class VoicePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgPlayState;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final TextView tvTime;

  /**
   * The playState argument is stored in imgPlayState. Code that builds a binding by hand passes
   * both the root and the container separately.
   */
  public VoicePlayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView playState, @NonNull ProgressBar progressVoice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.imgPlayState = playState;
    this.progressVoice = progressVoice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePlayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_voice_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // container is the root view itself, cast once before any lookup. As a result, container and
    // rootView refer to the same ConstraintLayout, and a root of any other type throws before any
    // child is searched.
    ConstraintLayout container = (ConstraintLayout) root;
    int id;
    missingId: {
      // The lookups run image, then progress bar, then time label. If both progressVoice and
      // tvTime are absent, the message names progressVoice because it is checked first.
      id = R.id.imgPlayState;
      ImageView playState = (ImageView) ViewBindings.findChildViewById(root, id);
      if (playState == null) {
        break missingId;
      }

      id = R.id.progressVoice;
      ProgressBar progressVoice = (ProgressBar) ViewBindings.findChildViewById(root, id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTime == null) {
        break missingId;
      }

      return new VoicePlayBinding((ConstraintLayout) root, container, playState, progressVoice,
          tvTime);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
