/*
 * Inflates the bio-entry dialog layout and exposes its edit field, close icon, progress bar, AI
 * button, and the continue and length labels as typed fields. The three-argument inflate does both
 * inflation and validation: it looks up every required child id in a fixed order, and the first
 * miss aborts with a NullPointerException naming that id. Callers therefore get either a fully
 * populated binding or none. The one-argument form inflates with no parent and no attachment.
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
import androidx.emoji.widget.EmojiEditText;

import com.obvovik.app.view.button.TransparentButton;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputBioDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmojiEditText etAboutMe;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TransparentButton tvAI;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLength;

  /**
   * Stores the views exactly as given; it relies on the caller, normally inflate, to have
   * confirmed that each one is present.
   */
  public InputBioDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull EmojiEditText etAboutMe,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressBar,
      @NonNull TransparentButton tvAI, @NonNull TextView tvContinue, @NonNull TextView tvLength) {
    this.rootLayout = rootLayout;
    this.etAboutMe = etAboutMe;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.tvAI = tvAI;
    this.tvContinue = tvContinue;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InputBioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBioDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated layout's top-level view must be a ConstraintLayout, because it is cast to one
    // when the binding is built.
    View root = inflater.inflate(R.layout.dialog_input_you_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each break jumps past this block with id still holding the lookup that failed. For example,
    // if etAboutMe is found but imgClose is not, the exception message carries the resource name
    // of imgClose.
    missingId: {
      id = R.id.aboutMe;
      TextView aboutMe = ViewBindings.findChildViewById(root, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.etAboutMe;
      EmojiEditText etAboutMe = ViewBindings.findChildViewById(root, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAI;
      TransparentButton tvAI = ViewBindings.findChildViewById(root, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(root, id);
      if (tvLength == null) {
        break missingId;
      }

      return new InputBioDialogBinding((ConstraintLayout) root, etAboutMe, imgClose, progressBar,
          tvAI, tvContinue, tvLength);
    }
    // getResourceName yields the full package:type/entry form of the id, which identifies the
    // missing view in the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
