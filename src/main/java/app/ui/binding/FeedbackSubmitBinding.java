/*
 * Inflates the feedback submission screen and keeps typed references to its edit field, image
 * list, count text and continue button. inflate attaches the root only if asked, then checks each
 * required child by id in order. That order includes the included toolbar, which goes through
 * ToolbarBinding.bind. The first id not found is named in the exception thrown. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText feedbackEdit;

  @NonNull
  public final RecyclerView feedbackImageRecyclerview;

  @NonNull
  public final TextView textCountDesc;

  @NonNull
  public final TextView tvContinue;

  /**
   * Assigns the root and views as passed, with no null checks; inflate guarantees they were found.
   */
  public FeedbackSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText feedbackEdit, @NonNull RecyclerView feedbackImageRecyclerview,
      @NonNull TextView textCountDesc, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.feedbackEdit = feedbackEdit;
    this.feedbackImageRecyclerview = feedbackImageRecyclerview;
    this.textCountDesc = textCountDesc;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSubmitBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; addView does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View rootView = inflater.inflate(R.layout.feedback_submit_activity, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, id
    // equals R.id.textCountDesc when that TextView is absent.
    missingId: {
      id = R.id.feedbackEdit;
      AppCompatEditText feedbackEdit = ViewBindings.findChildViewById(rootView, R.id.feedbackEdit);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.feedbackImageRecyclerview;
      RecyclerView feedbackImageRecyclerview = ViewBindings.findChildViewById(
          rootView, R.id.feedbackImageRecyclerview);
      if (feedbackImageRecyclerview == null) {
        break missingId;
      }

      id = R.id.textCountDesc;
      TextView textCountDesc = ViewBindings.findChildViewById(rootView, R.id.textCountDesc);
      if (textCountDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence and the nested bind
      // matter.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the included toolbar only to verify its views; the result is not kept
      ToolbarBinding.bind(toolbar);

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tvContinue);
      if (tvContinue == null) {
        break missingId;
      }

      return new FeedbackSubmitBinding((ConstraintLayout) rootView, feedbackEdit,
          feedbackImageRecyclerview, textCountDesc, tvContinue);
    }
    // Turns the numeric id into its resource name, so the message reads, for example, as ending in
    // id/tvContinue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
