/*
 * Gives typed, non-null references to the views of the activity_verify_face_capture layout. The
 * one-argument inflate delegates with a null parent and no attaching. The full inflate builds the
 * layout, adds it to the parent if asked, and then looks up nine child IDs in a fixed order. It
 * keeps seven of them in fields and constructs the binding only when all nine are present. The
 * first ID that is not found raises a NullPointerException carrying that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class VerifyFaceCaptureBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; inflate casts it to
   * ConstraintLayout, so a different root type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraCaptureConfirmButton;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group cameraCaptureGroup;

  @NonNull
  public final ImageButton cameraCaptureRevertButton;

  @NonNull
  public final Group cameraCapturedGroup;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * Takes only the seven kept views; cameraPreviewText and imgDemo are verified in inflate but not
   * passed here.
   */
  public VerifyFaceCaptureBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageButton cameraCaptureButton,
                                   @NonNull ImageButton cameraCaptureConfirmButton,
                                   @NonNull Group cameraCaptureGroup,
                                   @NonNull ImageButton cameraCaptureRevertButton,
                                   @NonNull Group cameraCapturedGroup, @NonNull ImageView cameraImage,
                                   @NonNull PreviewView cameraPreview) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCaptureConfirmButton = cameraCaptureConfirmButton;
    this.cameraCaptureGroup = cameraCaptureGroup;
    this.cameraCaptureRevertButton = cameraCaptureRevertButton;
    this.cameraCapturedGroup = cameraCapturedGroup;
    this.cameraImage = cameraImage;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full inflate with a null parent and attachToParent false, giving a hierarchy not
    // yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the steps are the same for both flag values; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_verify_face_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Every step assigns id before searching, so breaking out of this block leaves id pointing at
    // the first view not found. Order matters only for which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.cameraCaptureButton;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(root, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.cameraCaptureConfirmButton;
      ImageButton cameraCaptureConfirmButton = ViewBindings.findChildViewById(root, id);
      if (cameraCaptureConfirmButton == null) {
        break missingId;
      }

      id = R.id.cameraCaptureGroup;
      Group cameraCaptureGroup = ViewBindings.findChildViewById(root, id);
      if (cameraCaptureGroup == null) {
        break missingId;
      }

      id = R.id.cameraCaptureRevertButton;
      ImageButton cameraCaptureRevertButton = ViewBindings.findChildViewById(root, id);
      if (cameraCaptureRevertButton == null) {
        break missingId;
      }

      id = R.id.cameraCapturedGroup;
      Group cameraCapturedGroup = ViewBindings.findChildViewById(root, id);
      if (cameraCapturedGroup == null) {
        break missingId;
      }

      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(root, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(root, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // cameraPreviewText and imgDemo below must exist for inflation to succeed, though neither is
      // exposed as a field.
      id = R.id.cameraPreviewText;
      TextView cameraPreviewText = ViewBindings.findChildViewById(root, id);
      if (cameraPreviewText == null) {
        break missingId;
      }

      id = R.id.imgDemo;
      ImageView imgDemo = ViewBindings.findChildViewById(root, id);
      if (imgDemo == null) {
        break missingId;
      }

      return new VerifyFaceCaptureBinding((ConstraintLayout) root, cameraCaptureButton,
          cameraCaptureConfirmButton, cameraCaptureGroup, cameraCaptureRevertButton,
          cameraCapturedGroup, cameraImage, cameraPreview);
    }
    // Reached only through a break; the resource name makes the failing ID readable in the
    // exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
