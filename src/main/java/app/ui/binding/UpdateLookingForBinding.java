/*
 * Inflates R.layout.activity_update_looking_for and checks for rvList, a title TextView and a
 * toolbar view beneath the ConstraintLayout root. The toolbar is wrapped through
 * ToolbarEditUserBinding.bind, and the root, rvList and that nested binding are kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.obvovik.heyo.R;
import androidx.viewbinding.ViewBindings;

public final class UpdateLookingForBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the nested binding produced from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarEditUserBinding toolbar;

  public UpdateLookingForBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull ToolbarEditUserBinding toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLookingForBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; a true attachToParent requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_update_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvList == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field
      id = com.appsflyer.R.id.title;
      // This title ID comes from another library's R class rather than the app's, and the lookup
      // uses whatever integer that field holds.
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is handed to bind only after a non-null check, so bind never receives null
      // from here.
      ToolbarEditUserBinding binding_toolbar = ToolbarEditUserBinding.bind(toolbar);

      return new UpdateLookingForBinding((ConstraintLayout) root, rvList, binding_toolbar);
    }
    // If rvList exists but title does not, id still holds the title ID and getResourceName reports
    // its name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
