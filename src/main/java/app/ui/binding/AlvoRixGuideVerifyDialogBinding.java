/*
 * Gives typed access to the close image, continue label and description text of a verification
 * guide dialog layout. inflate creates this view tree and checks it before returning anything.
 * Four children must be found, in order, for inflate to succeed. getRoot returns the top-level
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.app.view.text.BoldTextView;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;

public final class AlvoRixGuideVerifyDialogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  /**
   * Assigns the fields without validation, so a caller using the constructor directly must supply
   * non-null views itself. inflate meets this by checking each lookup first.
   */
  public AlvoRixGuideVerifyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull BoldTextView tvContinue, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixGuideVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixGuideVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_girl_guide_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The first required child that is missing leaves the block and is reported below.
    missingId:
    {
      id = R.id.imgBg;
      ImageView imgBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast runs before tvContinue and tvDesc are looked up. A root of the wrong type
      // therefore fails with ClassCastException even when those views exist.
      ConstraintLayout rootView = (ConstraintLayout) root;
      id = R.id.tvContinue;
      BoldTextView tvContinue = (BoldTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new AlvoRixGuideVerifyDialogBinding(rootView, imgClose, tvContinue,
          tvDesc);
    }
    // A missing view aborts with a NullPointerException rather than a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

}
