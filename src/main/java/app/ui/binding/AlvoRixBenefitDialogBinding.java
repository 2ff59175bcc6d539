/*
 * Inflates R.layout.dialog_new_girl_benefit, confirms that views with IDs imgBg, imgOk and rvList
 * exist beneath its root, and keeps the root plus imgOk and rvList as final fields for direct
 * access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class AlvoRixBenefitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final RecyclerView rvList;

  public AlvoRixBenefitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOk, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.imgOk = imgOk;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixBenefitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixBenefitDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching happens by hand below. The root is
    // therefore already in parent before any missing view throws, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_girl_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view in
    // this order.
    missingId: {
      // Required to be present, but not kept as a field
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvList == null) {
        break missingId;
      }

      return new AlvoRixBenefitDialogBinding((ConstraintLayout) root, imgOk, rvList);
    }
    // getResourceName returns the package:id/name form, so with imgBg present but imgOk absent the
    // message ends in id/imgOk.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
