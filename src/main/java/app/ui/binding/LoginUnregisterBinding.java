package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the activity_login_unregister layout, a LinearLayout root, exposing a Button and a
 * TextView as final fields. inflate creates the tree, optionally attaches it, then looks up
 * negative_button and tvDisableMessage in that order. The first null result breaks out with its id
 * recorded, and inflate throws a NullPointerException naming it; only when both are found is a
 * binding returned.
 */
public final class LoginUnregisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView tvDisableMessage;

  /**
   * The views are stored as given; only inflate checks that they are present and come from the
   * same tree.
   */
  public LoginUnregisterBinding(@NonNull LinearLayout rootView, @NonNull Button negativeButton,
      @NonNull TextView tvDisableMessage) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.tvDisableMessage = tvDisableMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root comes back detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only shapes LayoutParams here; attaching is the next step and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.activity_login_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With negative_button missing, id is R.id.negative_button at the break and tvDisableMessage
    // is never checked.
    missingId: {
      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(root, R.id.negative_button);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.tvDisableMessage;
      TextView tvDisableMessage = ViewBindings.findChildViewById(root, R.id.tvDisableMessage);
      if (tvDisableMessage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new LoginUnregisterBinding((LinearLayout) root, negativeButton, tvDisableMessage);
    }
    // Reached only by a break; getResourceName gives the failed id's package:type/entry name for
    // the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
