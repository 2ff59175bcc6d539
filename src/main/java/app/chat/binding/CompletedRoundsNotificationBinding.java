/*
 * Binds the views of a notification dialog layout. inflate loads the layout, checks four children
 * by id in order, and either builds the holder or throws with the name of the first missing id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.app.chat.R;
import com.obvovik.app.view.textview.GradientTextView;

public final class CompletedRoundsNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as GradientTextView, so the view found for tv_title is assigned to that class, and the
   * layout entry must be that class or a subclass.
   */
  @NonNull
  public final GradientTextView tvTitle;

  public CompletedRoundsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedRoundsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedRoundsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below, so passing
    // a parent with attachToParent false leaves the tree detached.
    View root = inflater.inflate(R.layout.dialog_completed_rounds_of_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // A break leaves id at the failed lookup, which the code after the block turns into a resource
    // name for the exception.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, and the root cast needs the layout's root to be a
      // ConstraintLayout.
      return new CompletedRoundsNotificationBinding((ConstraintLayout) root, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
