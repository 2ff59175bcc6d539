/*
 * Gives typed access to the views of the new_girl_after_verify_tip_dialog layout. The static
 * inflate method builds the view tree, adds it to a parent if asked, and looks up each required
 * child by id. The constructor only stores what inflate found, and getRoot returns the top view.
 * If any required child is missing, inflate throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

public final class AlvoRixAfterVerifyTipDialogBinding
    implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; inflate fills it by casting the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final BoldTextView continueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final BoldTextView titleText;

  public AlvoRixAfterVerifyTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView topImage,
      @NonNull BoldTextView continueText, @NonNull TextView descText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.continueText = continueText;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixAfterVerifyTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixAfterVerifyTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies matching layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.new_girl_after_verify_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view in the order checked here.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(root, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView topImage = ViewBindings.findChildViewById(root, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the three image checks but before any text view is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.tvContinue;
      BoldTextView continueText = ViewBindings.findChildViewById(root, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(root, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlvoRixAfterVerifyTipDialogBinding(rootLayout, closeImage,
          topImage, continueText, descText, titleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
