/*
 * Inflates the photo-upload layout and exposes a button and camera and photo text views under the
 * ConstraintLayout root. The full inflate resolves four child ids in a fixed order and throws
 * naming the first one it cannot find. The short form passes a null parent and no attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.obvovik.heyo.R;

/** View binding for {@code fragment_upload_photo}. */
public final class UploadPhotoBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView button;

  @NonNull public final TextView camera;

  @NonNull public final TextView photo;

  public UploadPhotoBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView button,
      @NonNull TextView camera,
      @NonNull TextView photo) {
    this.root = root;
    this.button = button;
    this.camera = camera;
    this.photo = photo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked, is done
    // by hand below.
    View view = inflater.inflate(R.layout.fragment_upload_photo, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // Reassigned before each lookup so that, after a break, it names the failing id; for example a
    // layout lacking tvCamera yields a message built from R.id.tvCamera.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId:
    {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.clTop;
      QMUIConstraintLayout clTop = (QMUIConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView camera = (TextView) ViewBindings.findChildViewById(view, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView photo = (TextView) ViewBindings.findChildViewById(view, id);
      if (photo == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      return new UploadPhotoBinding((ConstraintLayout) view, button, camera, photo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
