/*
 * Inflates the transfer guide card layout and binds its two text views, throwing if either id is
 * absent below the root; the short inflate delegates to the long one with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferGuideCardBinding implements ViewBinding {

  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvContinue;
  @NonNull
  public final ConstraintLayout root;

  public TransferGuideCardBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvContent,
      @NonNull TextView tvContinue) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TransferGuideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return TransferGuideCardBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view itself, so rootView is the card and not the parent. A
   * parent only lends layout params unless attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static TransferGuideCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_app_transfer_guide_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      return missing(rootView, id);
    }

    // The checks run in order, so when both ids are absent the error names tv_content, the first
    // one checked.
    id = R.id.tv_continue;
    TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
    if (tvContinue == null) {
      return missing(rootView, id);
    }

    return new TransferGuideCardBinding((ConstraintLayout) rootView, tvContent, tvContinue);
  }

  @NonNull
  private static TransferGuideCardBinding missing(@NonNull View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
