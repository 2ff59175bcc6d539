/*
 * Inflates the match dialog layout and binds its two avatar image views and its chat-now and
 * swipe-more labels. The three-argument inflate looks up six child ids in a fixed order and throws
 * a NullPointerException naming the first one that is absent. A returned binding therefore always
 * has all four view fields filled. The one-argument form delegates with no parent and no
 * attachment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView imgLeft;

  @NonNull
  public final SimpleDraweeView imgRight;

  @NonNull
  public final TextView tvChatNow;

  @NonNull
  public final TextView tvSwipeMore;

  /**
   * Assigns the views without validation; only the inflate path confirms they exist before calling
   * this constructor.
   */
  public MatchDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView imgLeft,
      @NonNull SimpleDraweeView imgRight, @NonNull TextView tvChatNow,
      @NonNull TextView tvSwipeMore) {
    this.rootLayout = rootLayout;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvChatNow = tvChatNow;
    this.tvSwipeMore = tvSwipeMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MatchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_match, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the inflate call above only borrowed the parent for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The lookup order decides only which id gets reported. If both imgType and tvChatNow are
    // absent, the scan breaks at imgType first, and that name reaches the message.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      SimpleDraweeView imgLeft = ViewBindings.findChildViewById(root, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      SimpleDraweeView imgRight = ViewBindings.findChildViewById(root, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(root, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvChatNow;
      TextView tvChatNow = ViewBindings.findChildViewById(root, id);
      if (tvChatNow == null) {
        break missingId;
      }

      id = R.id.tvSwipeMore;
      TextView tvSwipeMore = ViewBindings.findChildViewById(root, id);
      if (tvSwipeMore == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new MatchDialogBinding((ConstraintLayout) root, imgLeft, imgRight, tvChatNow,
          tvSwipeMore);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
