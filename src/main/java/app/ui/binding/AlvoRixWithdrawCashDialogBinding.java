/*
 * Gives typed access to the views of the new_girl_withdraw_cash_dialog layout. This includes
 * pointNumText, a text view that the other dialog bindings do not have. The inflate method
 * inflates the layout, optionally attaches it, then checks seven children by id one after another.
 * It returns a binding of the root and five of those children, or throws at the first id it cannot
 * find. The fields are final and set only by the constructor, so a binding always refers to one
 * inflated tree.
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

public final class AlvoRixWithdrawCashDialogBinding
    implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final BoldTextView continueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView pointNumText;

  @NonNull
  public final BoldTextView titleText;

  public AlvoRixWithdrawCashDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull BoldTextView continueText,
      @NonNull TextView descText, @NonNull TextView pointNumText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.continueText = continueText;
    this.descText = descText;
    this.pointNumText = pointNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlvoRixWithdrawCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlvoRixWithdrawCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; adding it to the
    // parent afterwards gives the same end result as attaching during inflation.
    View root = inflater.inflate(R.layout.new_girl_withdraw_cash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in a fixed order: imgBg, imgClose, imgTop, tvContinue, tvDesc, tvPointNum,
    // tvTitle. When several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.imgBg;
      // Both background and top images must be present in the layout for inflation to succeed.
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
      ImageView imgTop = ViewBindings.findChildViewById(root, id);
      if (imgTop == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, before any of the four text
      // views are looked up.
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

      id = R.id.tvPointNum;
      TextView pointNumText = ViewBindings.findChildViewById(root, id);
      if (pointNumText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlvoRixWithdrawCashDialogBinding(rootLayout, closeImage,
          continueText, descText, pointNumText, titleText);
    }
    // id holds whichever lookup broke out of the block, so the message names that exact resource,
    // for example package:id/tvPointNum when that view is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
