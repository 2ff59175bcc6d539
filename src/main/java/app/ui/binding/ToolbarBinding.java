/*
 * Binds a layout whose root is itself a Toolbar, and exposes only that root. inflate inflates the
 * layout, optionally attaches it, and passes it to bind. bind requires a commonTitle child and
 * throws a NullPointerException naming it if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  public ToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params are resolved against parent and attachment is explicit. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    TextView commonTitle = ViewBindings.findChildViewById(rootView, R.id.commonTitle);
    if (commonTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.commonTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be a Toolbar. commonTitle is checked but not stored.
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarBinding(toolbar);
  }
}
