/*
 * Inflates a layout and exposes its root, photo list and continue text view as final fields. The
 * three-argument inflate checks three child ids in order and throws a NullPointerException naming
 * the first one missing, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.obvovik.app.view.textview.StrokeTextView;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentUploadPhotosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvContinue;

  public FragmentUploadPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, which keeps the null parent from reaching
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upload_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(root, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.stv_title;
      // Checked for presence only; no field keeps it, but a layout without it makes inflate throw.
      StrokeTextView stvTitle = ViewBindings.findChildViewById(root, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(root, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentUploadPhotosBinding((LinearLayout) root, rvPhotos, tvContinue);
    }
    // Reached only by a break, when id still holds the failed lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
