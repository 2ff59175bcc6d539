/*
 * Inflates a layout and binds seven of its children to final fields through a find-or-throw
 * sequence. Each id is looked up in order, and the first one missing aborts construction with an
 * exception naming it. Views matched only for presence are still required by the layout but get no
 * field. getRoot() exposes the inflated ConstraintLayout root to the host.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obvovik.heyo.R;

public final class RegisterUploadPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SimpleDraweeView imgCurrent;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTips;

  public RegisterUploadPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SimpleDraweeView imgCurrent, @NonNull ImageView imgDel, @NonNull ImageView imgUpload,
      @NonNull TextView tvContinue, @NonNull TextView tvSkip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.back = back;
    this.imgCurrent = imgCurrent;
    this.imgDel = imgDel;
    this.imgUpload = imgUpload;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, so the returned view is the layout root.
    // attachToParent true requires a non-null parent for the addView call below.
    View rootView = inflater.inflate(R.layout.fragment_register_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Every required child must exist; otherwise the first missing id is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If the view under this id is not a SimpleDraweeView, the cast throws ClassCastException
      // instead of reaching the missing-view error.
      id = R.id.imgCurrent;
      SimpleDraweeView imgCurrent = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (imgCurrent == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ImageView imgUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      // This id comes from the com.appsflyer R class rather than the app's R. The view is checked
      // for presence only and stored nowhere.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // tvDes is likewise only required to exist.
      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The ids tv_skip and tv_tips are snake_case while the fields are tvSkip and tvTips.
      // Renaming either side must keep this mapping.
      id = R.id.tv_skip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new RegisterUploadPhotoBinding((ConstraintLayout) rootView, back, imgCurrent, imgDel,
          imgUpload, tvContinue, tvSkip, tvTips);
    }
    // Example: if only tv_tips is absent, every earlier check passed, id equals R.id.tv_tips, and
    // the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
