/*
 * Gives typed access to the views of the dialog_register_sex_confirm layout. Callers get an
 * instance through one of the inflate overloads. These inflate the layout, look up the confirm
 * button, the avatar image and three text views by ID, and hand them with the ConstraintLayout
 * root to the constructor. If any of the five IDs is missing, no binding is created and a
 * NullPointerException names the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class DialogRegisterSexConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexDesc;

  /**
   * Public, but inflate is the path that confirms each view exists before calling it.
   */
  public DialogRegisterSexConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivAvatar, @NonNull TextView tvCancel,
      @NonNull TextView tvSex, @NonNull TextView tvSexDesc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvSex = tvSex;
    this.tvSexDesc = tvSexDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSexConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is not attached and its
    // root lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSexConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached first so the returned root is the layout's own root; attachment, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_sex_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is overwritten before each lookup, so at the break it names the view that failed, e.g.
    // tv_sex when btn_confirm, iv_avatar and tv_cancel were found but tv_sex was not.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_desc;
      TextView tvSexDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvSexDesc == null) {
        break missingId;
      }

      return new DialogRegisterSexConfirmBinding((ConstraintLayout) root, btnConfirm, ivAvatar,
          tvCancel, tvSex, tvSexDesc);
    }
    // Builds the message from the resource name, not the raw int, so the failing ID is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
