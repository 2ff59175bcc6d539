/*
 * Inflates the feedback suboption layout and gathers its checkbox image and two text views into
 * one immutable holder whose root is the inflated ConstraintLayout. The one-argument inflate
 * delegates to the three-argument form with no parent. That form looks up each required child by
 * id in a fixed order. It builds the holder once all are found, and otherwise throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/** View binding for {@code layout_new_user_feedback_suboption}. */
public final class NewUserFeedbackSuboptionBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final ImageView checkbox;

  @NonNull public final ConstraintLayout subText;

  /**
   * Filled from R.id.tv_sub_text by inflate, while label below comes from R.id.tv_text.
   */
  @NonNull public final TextView text;

  @NonNull public final TextView label;

  public NewUserFeedbackSuboptionBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView checkbox,
      @NonNull ConstraintLayout subText,
      @NonNull TextView text,
      @NonNull TextView label) {
    this.root = root;
    this.checkbox = checkbox;
    this.subText = subText;
    this.text = text;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NewUserFeedbackSuboptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserFeedbackSuboptionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the attach step below stays explicit; a non-null
    // parent still supplies layout params for the root.
    View view = inflater.inflate(R.layout.layout_new_user_feedback_suboption, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId:
    {
      id = R.id.iv_checkbox;
      ImageView checkbox = (ImageView) ViewBindings.findChildViewById(view, id);
      if (checkbox == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) view;

      id = R.id.tv_sub_text;
      TextView text = (TextView) ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView label = (TextView) ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      return new NewUserFeedbackSuboptionBinding(root, checkbox, root, text, label);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
