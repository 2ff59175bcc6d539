/*
 * Inflates the progress dialog layout and exposes its root, circular progress indicator and text
 * view. Creating the view tree and finding children are split: inflate builds the tree and then
 * hands it to bind. That split lets bind also wrap a tree that was inflated elsewhere. Either
 * child missing ends in an exception that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

/**
 * View ViewBinding for res/layout/dialog_progress_dialog.xml
 */
public final class ProgressDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvText;

  public ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // The indicator is checked first and then the text. If the indicator exists but the text does
    // not, missingId has already moved to R.id.tv_text, and that is the name in the message.
    int missingId = R.id.pb_progress;
    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView,
        R.id.pb_progress);
    if (progressIndicator != null) {
      missingId = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText != null) {
        // The rootView passed to bind must be a LinearLayout, or the cast throws
        // ClassCastException.
        return new ProgressDialogBinding((LinearLayout) rootView, progressIndicator, tvText);
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
