/*
 * Wraps the inflated user lock dialog layout as a ViewBinding whose root is a FrameLayout. It
 * exposes a close icon, a shaped top image, continue and discount texts and a bold money text.
 * inflate checks ten child IDs in order and builds the binding only when every one is present. The
 * first absent ID is reported through a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvovik.app.view.text.BoldTextView;
import com.obvovik.heyo.R;

public final class FragmentUserLockDialogBinding
    implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final BoldTextView tvMoney;

  /**
   * Only stores the six views; it neither checks them nor looks them up, so consistency with one
   * tree relies on the caller or on inflate.
   */
  public FragmentUserLockDialogBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivTopBg, @NonNull TextView tvContinue,
      @NonNull TextView tvDiscount, @NonNull BoldTextView tvMoney) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.tvContinue = tvContinue;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentUserLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the dialog root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step. A true attachToParent with a null parent therefore
    // throws a NullPointerException at addView rather than during inflation.
    View root = inflater.inflate(R.layout.fragment_user_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id identifies
    // exactly the view that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ShapeableImageView ivTopBg = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // This text and the three tip texts below must exist for inflation to succeed, but the
      // binding stores none of them.
      id = R.id.tv_get_heyo;
      TextView tvGetHeyo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGetHeyo == null) {
        break missingId;
      }

      id = R.id.tv_get_off;
      TextView tvGetOff = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvGetOff == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      // Cast to BoldTextView: the layout must declare tvMoney with that type or the cast throws a
      // ClassCastException.
      BoldTextView tvMoney = (BoldTextView) ViewBindings.findChildViewById(root, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTipOne;
      TextView tvTipOne = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tvTipThree;
      TextView tvTipThree = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTipThree == null) {
        break missingId;
      }

      id = R.id.tvTipTwo;
      TextView tvTipTwo = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a FrameLayout or this cast
      // throws.
      return new FragmentUserLockDialogBinding((FrameLayout) root, ivClose, ivTopBg, tvContinue,
          tvDiscount, tvMoney);
    }
    // With tvTipTwo missing and everything before it present, for example, the message ends with
    // id/tvTipTwo, because that was the last ID assigned.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
