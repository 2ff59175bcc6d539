/*
 * Inflates the hang-up confirmation dialog layout and returns typed references to its root frame
 * and its two text buttons. Both inflate overloads follow one path: inflate, optionally attach,
 * then look up each required child in a fixed order. At the first absent child the lookup stops
 * and a NullPointerException reports that view by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HangupConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView btLeft;

  @NonNull
  public final TextView btRight;

  /**
   * Does no checks of its own; the fields can be relied on as non-null only because inflate
   * verifies every view before calling here.
   */
  public HangupConfirmDialogBinding(@NonNull FrameLayout rootLayout, @NonNull TextView btLeft,
      @NonNull TextView btRight) {
    this.rootLayout = rootLayout;
    this.btLeft = btLeft;
    this.btRight = btRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HangupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HangupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view. Attachment happens explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hangup_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btLeft;
      TextView btLeft = ViewBindings.findChildViewById(root, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.btRight;
      TextView btRight = ViewBindings.findChildViewById(root, id);
      if (btRight == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.content;
      TextView content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      return new HangupConfirmDialogBinding((FrameLayout) root, btLeft, btRight);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
