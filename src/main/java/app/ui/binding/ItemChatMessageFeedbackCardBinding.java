/*
 * Binds item_chat_message_feedback_card, whose root is a CardView, exposing a progress bar and two
 * text views, tvYes and tvNo. inflate inflates the layout and checks five IDs in a fixed order:
 * progress_bar, tv_content, tv_no, tv_title, tv_yes. The first null result stops the checks and
 * produces an exception naming that ID. Only when all five are present is the binding built, from
 * the root and the three views it keeps as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

/**
 * ViewBinding for {@code item_chat_message_feedback_card.xml}
 *
 */

public final class ItemChatMessageFeedbackCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  public ItemChatMessageFeedbackCardBinding(@NonNull CardView rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageFeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_feedback_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run in this order, so when several views are missing the message reports the
    // earliest one; for example, if both tv_no and tv_yes are absent, the message names tv_no.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(root, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(root, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is another view type fails here with
      // ClassCastException.
      return new ItemChatMessageFeedbackCardBinding((CardView) root, progressBar, tvNo, tvYes);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
