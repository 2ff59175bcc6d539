/*
 * Binds the view_quick_reply_list layout, a LinearLayout with a quick-reply RecyclerView and top
 * and bottom add-sentence controls, to a holder of typed references. inflate delegates to bind,
 * which checks each required id in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for view_quick_reply_list.xml
 */
public final class QuickReplyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout bottomAddSentence;

  @NonNull
  public final RecyclerView rvQuickReply;

  @NonNull
  public final TextView topAddSentence;

  public QuickReplyListBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout bottomAddSentence, @NonNull RecyclerView rvQuickReply,
      @NonNull TextView topAddSentence) {
    this.root = root;
    this.bottomAddSentence = bottomAddSentence;
    this.rvQuickReply = rvQuickReply;
    this.topAddSentence = topAddSentence;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static QuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it; with it
   * false the root is returned detached.
   */
  @NonNull
  public static QuickReplyListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quick_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickReplyListBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bindings: id holds the last id tried, so the message
    // after the block names the view whose lookup returned null.
    missingId: {
      id = R.id.bottomAddSentence;
      FrameLayout bottomAddSentence = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAddSentence == null) {
        break missingId;
      }

      id = R.id.rvQuickReply;
      RecyclerView rvQuickReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvQuickReply == null) {
        break missingId;
      }

      id = R.id.topAddSentence;
      TextView topAddSentence = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topAddSentence == null) {
        break missingId;
      }

      // tvMessage and tv_recommend_switch must be found for bind to succeed, even though the
      // returned binding exposes only three child views.
      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_recommend_switch;
      TextView tvRecommendSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass.
      return new QuickReplyListBinding((LinearLayout) rootView, bottomAddSentence, rvQuickReply,
          topAddSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
