/*
 * Inflates or wraps a toolbar layout and exposes its back and more buttons as final fields. bind
 * looks up three children in order and throws a NullPointerException naming the first one missing.
 * inflate delegates to bind, so both paths apply the same checks, and the title view is required
 * but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPartyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ImageButton toolbarMore;

  /**
   * The parameters are named buttonBack and buttonMore but are stored in toolbarBack and
   * toolbarMore; callers pass them by position, back first.
   */
  public ToolbarPartyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonMore) {
    this.rootView = rootView;
    this.toolbarBack = buttonBack;
    this.toolbarMore = buttonMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPartyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPartyBinding bind(@NonNull View rootView) {
    // Cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.toolbar_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarPartyBinding(root, buttonBack, buttonMore);
    }
    // id still holds the lookup that failed, for example toolbar_title when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
