/*
 * Inflates the name editing layout and binds its edit text and length text. It throws a
 * NullPointerException naming the first of the two ids found absent below the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserProfileEditNameBinding implements ViewBinding {

  @NonNull
  public final AppCompatEditText editText;
  @NonNull
  public final TextView lengthDesc;
  @NonNull
  public final ConstraintLayout root;

  public UserProfileEditNameBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText editText,
      @NonNull TextView lengthDesc) {
    this.root = root;
    this.editText = editText;
    this.lengthDesc = lengthDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UserProfileEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller must place getRoot() into a container.
    return UserProfileEditNameBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileEditNameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.activity_user_profile_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    id = R.id.edit_text;
    AppCompatEditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
    if (editText == null) {
      return missing(rootView, id);
    }

    id = R.id.length_desc;
    TextView lengthDesc = ViewBindings.findChildViewById(rootView, R.id.length_desc);
    if (lengthDesc == null) {
      return missing(rootView, id);
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new UserProfileEditNameBinding((ConstraintLayout) rootView,
        editText, lengthDesc);
  }

  @NonNull
  private static UserProfileEditNameBinding missing(@NonNull View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
