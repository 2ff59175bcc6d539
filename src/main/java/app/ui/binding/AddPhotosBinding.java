/*
 * Wraps the add-photos layout in typed view references. Both inflate overloads build the view tree
 * and pass it to bind, which resolves the single required text view, and getRoot returns the outer
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class AddPhotosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final LinearLayout addPhotosLayout;

  public AddPhotosBinding(@NonNull LinearLayout root, @NonNull TextView tvAddPhoto,
      @NonNull LinearLayout addPhotosLayout) {
    this.root = root;
    this.tvAddPhoto = tvAddPhoto;
    this.addPhotosLayout = addPhotosLayout;
  }

  @NonNull
  public static AddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works on any already inflated view as well as on the result of inflate. rootView itself must
   * be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static AddPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      // On a null lookup the break leaves id holding R.id.tvAddPhoto, so the code after the block
      // can name that view in the exception.
      if (tvAddPhoto == null) {
        break missingId;
      }

      // The root layout doubles as the add-photos container.
      LinearLayout addPhotosLayout = (LinearLayout) rootView;
      return new AddPhotosBinding(addPhotosLayout, tvAddPhoto, addPhotosLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddPhotosBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params, but inflate returns the new
    // view rather than parent, which bind needs; attaching by hand afterwards keeps both.
    View root = inflater.inflate(R.layout.view_add_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
