/*
 * Binds the verify_human_guide_finish_dialog layout, which has a FrameLayout root. The inflate
 * method checks for three text views and keeps only the OK text beside the root. If any of the
 * three is absent, inflate throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * 验人引导完成弹窗的视图绑定
 */
public final class VerifyHumanGuideFinishDialogBinding
    implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView okText;

  public VerifyHumanGuideFinishDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyHumanGuideFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyHumanGuideFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because the inflated root is added
    // to it with addView.
    View root = inflater.inflate(R.layout.verify_human_guide_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // This id and the title id below come from another package's R class rather than the app's
      // own, yet both views must be present for inflation to succeed.
      id = com.appsflyer.R.id.content;
      TextView content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okText = ViewBindings.findChildViewById(root, id);
      if (okText == null) {
        break missingId;
      }

      return new VerifyHumanGuideFinishDialogBinding((FrameLayout) root, okText);
    }
    // id holds the failed lookup, so the message names content, title or tvOk depending on which
    // check broke out first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
