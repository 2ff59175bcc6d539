/*
 * Binds the dialog_register_upload_photo_guide layout, whose root is a LinearLayout, and exposes
 * only its confirm button. inflate checks that both btn_confirm and tv_title exist, then
 * constructs the binding; a missing one raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class DialogRegisterUploadPhotoGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Takes only the root and the button; tv_title is checked during inflate but has no field.
   */
  public DialogRegisterUploadPhotoGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterUploadPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterUploadPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_upload_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(root, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // tv_title must exist for inflate to succeed, so removing it from the layout makes every
      // inflation throw even though no field exposes it.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRegisterUploadPhotoGuideBinding((LinearLayout) root, btnConfirm);
    }
    // id still holds whichever of btn_confirm or tv_title failed, so the message names that one.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
