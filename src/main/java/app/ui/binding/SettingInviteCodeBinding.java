/*
 * Inflates R.layout.activity_setting_invite_code and binds its AppCompatEditText edit_text and
 * TextView length_desc beneath a ConstraintLayout root, throwing a NullPointerException that names
 * the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class SettingInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatEditText, so the layout view with ID edit_text must be that class or a
   * subclass for the cast in inflate to pass.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView lengthDesc;

  public SettingInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull TextView lengthDesc) {
    this.rootView = rootView;
    this.editText = editText;
    this.lengthDesc = lengthDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; attachToParent true adds the root by hand and throws at
    // addView if parent is null.
    View root = inflater.inflate(R.layout.activity_setting_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // edit_text is looked up before length_desc, so if both are absent the message names
    // edit_text.
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.length_desc;
      TextView lengthDesc = (TextView) ViewBindings.findChildViewById(root, id);
      if (lengthDesc == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new SettingInviteCodeBinding((ConstraintLayout) root, editText, lengthDesc);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
