/*
 * Inflates the personal label editing layout and binds its views, including a nested toolbar
 * binding built from the toolbar view. The long inflate checks six ids in a fixed order and throws
 * on the first one that is absent. One of them, flSelected, is only checked and is not kept in a
 * field. The title id comes from a library's R class rather than the app's own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdatePersonalLabelBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rvAllTag;
  @NonNull
  public final RecyclerView rvSelectTag;
  @NonNull
  public final TextView title;
  /**
   * Nested binding for the toolbar part of the layout, built in inflate from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarEditUserBinding toolbar;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final ConstraintLayout root;

  public UpdatePersonalLabelBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvAllTag,
      @NonNull RecyclerView rvSelectTag,
      @NonNull TextView title,
      @NonNull ToolbarEditUserBinding toolbar,
      @NonNull TextView tvEmpty) {
    this.root = root;
    this.rvAllTag = rvAllTag;
    this.rvSelectTag = rvSelectTag;
    this.title = title;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UpdatePersonalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return UpdatePersonalLabelBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePersonalLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added here, so rootView is the layout itself; when
    // attachToParent is true, parent must be non-null.
    View rootView = inflater.inflate(R.layout.activity_update_personal_label, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Only presence is enforced here; no field holds this view.
    id = R.id.flSelected;
    if (ViewBindings.findChildViewById(rootView, R.id.flSelected) == null) {
      return missing(rootView, id);
    }

    id = R.id.rvAllTag;
    RecyclerView rvAllTag = ViewBindings.findChildViewById(rootView, R.id.rvAllTag);
    if (rvAllTag == null) {
      return missing(rootView, id);
    }

    id = R.id.rvSelectTag;
    RecyclerView rvSelectTag = ViewBindings.findChildViewById(rootView, R.id.rvSelectTag);
    if (rvSelectTag == null) {
      return missing(rootView, id);
    }

    // Because this id comes from a library's R class, the layout must give the title view that
    // same id and not an app id of the same name.
    id = com.appsflyer.R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
    if (title == null) {
      return missing(rootView, id);
    }

    id = R.id.toolbar;
    // Looked up as a plain View first, so a missing toolbar fails with the usual message before
    // ToolbarEditUserBinding.bind is handed the view.
    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbarView == null) {
      return missing(rootView, id);
    }
    ToolbarEditUserBinding toolbar = ToolbarEditUserBinding.bind(toolbarView);

    id = R.id.tvEmpty;
    TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
    if (tvEmpty == null) {
      return missing(rootView, id);
    }

    return new UpdatePersonalLabelBinding((ConstraintLayout) rootView,
        rvAllTag, rvSelectTag, title, toolbar, tvEmpty);
  }

  @NonNull
  private static UpdatePersonalLabelBinding missing(@NonNull View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
