/*
 * Inflates the edit_sentence_dialog layout, checks that its required children exist, and keeps
 * typed references to them in final public fields. Either inflate overload builds the view tree.
 * Children are then reached through the fields, and the whole tree through getRoot. A missing
 * child ends construction with a NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the "edit_sentence_dialog" layout.
 */
public final class EditSentenceDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SentenceEditBinding editContent;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only stores the references and does no lookups or checks, so a direct caller must pass views
   * that really belong to rootLayout.
   */
  public EditSentenceDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull SentenceEditBinding editContent, @NonNull ImageView imgClose) {
    this.rootLayout = rootLayout;
    this.editContent = editContent;
    this.imgClose = imgClose;
  }

  @NonNull
  public static EditSentenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSentenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only lends its layout params to the
    // root, and attaching is done by hand below, so attachToParent set to true needs a non-null
    // parent or addView throws.
    View rootView = inflater.inflate(R.layout.edit_sentence_dialog, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clEdit;
      View clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }
      // The found clEdit view is handed to SentenceEditBinding.bind, and the binding it returns is
      // kept as editContent rather than the raw view.
      SentenceEditBinding editContent = SentenceEditBinding.bind(clEdit);

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This ID is taken from another package's R class. The view must exist for inflate to
      // succeed, but the constructor has no parameter for it.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditSentenceDialogBinding((FrameLayout) rootView, editContent, imgClose);
    }
    // After a break, id still holds the lookup that failed. For example, if imgClose is missing,
    // the message ends with its package:id/imgClose resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
